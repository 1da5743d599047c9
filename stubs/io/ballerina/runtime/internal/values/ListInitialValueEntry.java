// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;

public interface ListInitialValueEntry extends BInitialValueEntry {

    class ExpressionEntry implements ListInitialValueEntry {
        public Object value;

        public ExpressionEntry(Object value) {
            this.value = value;
        }
    }
}
