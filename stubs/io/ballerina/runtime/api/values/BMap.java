// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.values;

import java.util.Map;

public interface BMap<K, V> extends Map<K, V>, BRefValue {
    K[] getKeys();

    BString getStringValue(BString key);

    long getUnboxedIntValue(BString key);

    boolean getUnboxedBooleanValue(BString key);
}
