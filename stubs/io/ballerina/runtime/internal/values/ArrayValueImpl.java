// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list value backed by an ArrayList. Bytes are kept as Integer values 0..255.
 */
public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();
    private volatile boolean frozen;

    public ArrayValueImpl(BArrayType type, ListInitialValueEntry[] initialValues) {
        this.type = type;
        for (ListInitialValueEntry entry : initialValues) {
            if (entry instanceof ListInitialValueEntry.ExpressionEntry) {
                values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
            }
        }
    }

    /**
     * The typedesc argument is ignored in this stub, so the new list behaves exactly as it would
     * with the two-argument constructor.
     */
    public ArrayValueImpl(BArrayType type, ListInitialValueEntry[] initialValues, TypedescValue typedesc) {
        this(type, initialValues);
    }

    public ArrayValueImpl(byte[] bytes) {
        this.type = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 0);
        for (byte b : bytes) {
            values.add(b & 0xFF);
        }
    }

    public ArrayValueImpl(Object[] values, BArrayType type) {
        this.type = type;
        this.values.addAll(Arrays.asList(values));
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public Type getElementType() {
        return type.getElementType();
    }

    @Override
    public long size() {
        return values.size();
    }

    @Override
    public Object get(long index) {
        if (index < 0 || index >= values.size()) {
            throw new ErrorValue(StringUtils.fromString("array index out of range: index: " + index
                    + ", size: " + values.size()));
        }
        return values.get((int) index);
    }

    /** Sets the member at index, filling any gap with the element type's zero value. */
    public void add(long index, Object value) {
        checkFrozen();
        // This stub does not check a fixed length or the element type, unlike the runtime, which
        // raises an index-out-of-range error for writes past a fixed-length array's size. A
        // negative index casts to a negative int, skips the fill loop and fails in values.set with
        // Java's IndexOutOfBoundsException rather than an ErrorValue.
        int i = (int) index;
        Type elem = type.getElementType();
        while (values.size() < i) {
            values.add(elem instanceof BType ? ((BType) elem).getZeroValue() : null);
        }
        if (i == values.size()) {
            values.add(value);
        } else {
            values.set(i, value);
        }
    }

    @Override
    public void append(Object value) {
        add(values.size(), value);
    }

    @Override
    public byte[] getBytes() {
        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = ((Number) values.get(i)).byteValue();
        }
        return bytes;
    }

    @Override
    public Object[] getValues() {
        return values.toArray();
    }

    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    private void checkFrozen() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrayValueImpl && values.equals(((ArrayValueImpl) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
