// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;

public class BalRuntime {
    private final Module rootModule;

    public BalRuntime(Module rootModule) {
        this.rootModule = rootModule;
    }

    public Module getRootModule() {
        return rootModule;
    }
}
