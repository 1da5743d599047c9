// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.values.BString;

import java.util.LinkedHashSet;
import java.util.Set;

public class BFiniteType extends BType {
    private final String originalName;
    private final Set<Object> valueSpace;
    private final int typeFlags;

    public BFiniteType(String name, String originalName, Set<Object> values, int typeFlags) {
        super(name, null, TAG_FINITE, true);
        this.originalName = originalName;
        this.valueSpace = new LinkedHashSet<>(values);
        this.typeFlags = typeFlags;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }

    @Override
    public String toString() {
        if (originalName != null && !originalName.isEmpty()) {
            return originalName;
        }
        StringBuilder sb = new StringBuilder();
        for (Object v : valueSpace) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(v instanceof BString ? "\"" + v + "\"" : String.valueOf(v));
        }
        return sb.toString();
    }
}
