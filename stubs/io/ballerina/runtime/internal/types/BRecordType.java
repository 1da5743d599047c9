// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.RecordType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType implements RecordType, IntersectableReferenceType {
    /** Readonly bit of the symbol flags. */
    public static final long READONLY_FLAG = 32L;

    public Type restFieldType;
    private final String internalName;
    private final long flags;
    private final boolean sealed;
    private final int typeFlags;
    private Map<String, Field> fields = new LinkedHashMap<>();
    private Map<String, Object> defaultValues = new LinkedHashMap<>();
    private BIntersectionType immutableType;

    public BRecordType(String name, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(name, pkg, TAG_RECORD, (flags & READONLY_FLAG) != 0);
        this.internalName = internalName;
        this.flags = flags;
        this.sealed = sealed;
        this.typeFlags = typeFlags;
    }

    public Map<String, Field> getFields() {
        return fields;
    }

    public void setFields(Map<String, Field> fields) {
        this.fields = fields;
    }

    public Map<String, Object> getDefaultValues() {
        return defaultValues;
    }

    public void setDefaultValues(Map<String, Object> defaultValues) {
        this.defaultValues = defaultValues;
    }

    public void setImmutableType(BIntersectionType immutableType) {
        this.immutableType = immutableType;
    }

    /** A new record holding the default value of each field that has one. */
    @Override
    public Object getZeroValue() {
        MapValueImpl<Object, Object> value = new MapValueImpl<>(this);
        for (Map.Entry<String, Object> e : defaultValues.entrySet()) {
            Object v = e.getValue();
            if (v instanceof FPValue) {
                v = ((FPValue) v).call(new Object[]{new Strand()});
            }
            value.put(io.ballerina.runtime.api.utils.StringUtils.fromString(e.getKey()), v);
        }
        return value;
    }
}
