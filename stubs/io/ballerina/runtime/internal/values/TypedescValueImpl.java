// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

import java.util.ArrayList;
import java.util.List;

/** Describes a type and builds values of it. */
public class TypedescValueImpl implements TypedescValue {
    private final Type describingType;
    private final MapValue<?, ?> annotations;

    public TypedescValueImpl(Type describingType) {
        this(describingType, null);
    }

    public TypedescValueImpl(Type describingType, MapValue<?, ?> annotations) {
        this.describingType = describingType;
        this.annotations = annotations;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    /** A list for an array type, otherwise a mapping value filled from the entries. */
    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        Type t = describingType;
        while (t instanceof BTypeReferenceType || t instanceof BIntersectionType) {
            t = t instanceof BTypeReferenceType ? ((BTypeReferenceType) t).getReferredType()
                    : ((BIntersectionType) t).getEffectiveType();
        }
        if (t instanceof BArrayType) {
            List<ListInitialValueEntry> list = new ArrayList<>();
            for (BInitialValueEntry e : initialValues) {
                if (e instanceof ListInitialValueEntry) {
                    list.add((ListInitialValueEntry) e);
                }
            }
            return new ArrayValueImpl((BArrayType) t, list.toArray(new ListInitialValueEntry[0]), this);
        }
        // Record types also get a plain mapping here, holding only the given entries with no
        // default field values. The runtime builds record values through the module's value
        // creator instead.
        MapValueImpl<Object, Object> map = new MapValueImpl<>(this);
        List<BMapInitialValueEntry> entries = new ArrayList<>();
        for (BInitialValueEntry e : initialValues) {
            if (e instanceof BMapInitialValueEntry) {
                entries.add((BMapInitialValueEntry) e);
            }
        }
        map.populateInitialValues(entries.toArray(new BMapInitialValueEntry[0]));
        return map;
    }

    @Override
    public String toString() {
        return "typedesc " + describingType;
    }
}
