// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

public interface MappingInitialValueEntry extends BMapInitialValueEntry {

    class KeyValueEntry implements MappingInitialValueEntry {
        public Object key;
        public Object value;

        public KeyValueEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
