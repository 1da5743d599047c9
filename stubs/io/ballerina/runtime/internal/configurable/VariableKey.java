// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.configurable;

public class VariableKey {
}
