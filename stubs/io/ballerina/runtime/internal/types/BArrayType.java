// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

public class BArrayType extends BType implements IntersectableReferenceType {
    private Type elementType;
    private int dimensions = 1;
    private final int size;
    private final int typeFlags;
    private final boolean hasFillerValue;

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        super("", null, TAG_ARRAY, readonly);
        this.elementType = elementType;
        this.size = size;
        this.typeFlags = typeFlags;
        this.hasFillerValue = true;
    }

    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super("", null, TAG_ARRAY, readonly);
        this.size = size;
        this.typeFlags = typeFlags;
        this.hasFillerValue = hasFillerValue;
    }

    public void setElementType(Type elementType, int dimensions, boolean elementRO) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    public Type getElementType() {
        return elementType;
    }

    public int getSize() {
        return size;
    }

    @Override
    public Object getZeroValue() {
        return new ArrayValueImpl(this, new ListInitialValueEntry[0]);
    }

    @Override
    protected String describe() {
        return elementType + "[]";
    }
}
