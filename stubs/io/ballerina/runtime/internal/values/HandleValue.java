// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

/** Wraps a Java object that is not a runtime value. */
public class HandleValue {
    private final Object value;

    /**
     * No getValue here, unlike the runtime.
     */
    public HandleValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
