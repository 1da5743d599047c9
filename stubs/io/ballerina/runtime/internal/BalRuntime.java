// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;

public class BalRuntime {

    /**
     * The root module is ignored in this stub; the runtime keeps it and sets up its scheduler.
     */
    public BalRuntime(Module rootModule) {
    }
}
