// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.Module;

public interface Type {
    String getName();

    int getTag();

    Module getPackage();

    boolean isReadOnly();
}
