// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {
    private final Strand strand;
    private final Module currentModule;
    private final String funcName;
    private final Parameter[] funcParams;

    public BalEnvironment(Strand strand, Module currentModule, String funcName, Parameter[] funcParams) {
        this.strand = strand;
        this.currentModule = currentModule;
        this.funcName = funcName;
        this.funcParams = funcParams;
    }

    public Strand getStrand() {
        return strand;
    }

    public Module getCurrentModule() {
        return currentModule;
    }

    public String getFunctionName() {
        return funcName;
    }

    public Parameter[] getFunctionParameters() {
        return funcParams;
    }
}
