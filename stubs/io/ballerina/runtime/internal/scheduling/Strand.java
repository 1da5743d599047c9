// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.scheduling;

public class Strand {
    public Strand() {
    }
}
