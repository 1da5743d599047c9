// Stand-in for the Ballerina runtime that hosts the module.
package io.ballerina.runtime.internal.scheduling;

public class Strand {
    public Strand() {
    }
}
