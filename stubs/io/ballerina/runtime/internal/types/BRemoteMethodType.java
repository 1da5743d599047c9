// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BRemoteMethodType extends BMethodType {
    public BRemoteMethodType(String name, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        super(name, pkg, parent, type, flags);
    }
}
