/*
 * Presents a map keyed by BString whose four entries count, interval, backOffFactor and
 * maxWaitInterval live in Java fields, while every other key is handed to the inherited
 * MapValueImpl storage. Each map operation switches on the key's string value, serves those four
 * entries directly and otherwise calls the superclass. The bulk views entrySet, values, getKeys
 * and size merge both sources, with the field entries first. The field entries can be read and
 * overwritten but not removed, and clear is refused outright.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Keys passed to get, containsKey, putValue and remove must be BString instances, because each of
 * these casts the key before any lookup.
 */
public final class $_ballerina_0047ftp_00582_0058RetryConfig___readonly_<K, V> extends MapValueImpl<K, V> implements io.ballerina.runtime.internal.values.MapValue<K, V>  {

    /**
     * Stored unboxed, so get returns it boxed as a Long and a new instance reads 0 until a value
     * is put.
     */
    long count;

    /**
     * Like the other two decimal fields, this is null until a value is put, yet containsKey and
     * size count it from construction.
     */
    DecimalValue interval;

    DecimalValue backOffFactor;

    DecimalValue maxWaitInterval;

    @Override
    public V get(java.lang.Object key) {
        // Passes both the unwrapped string, which the switch needs, and the original key, which
        // the superclass lookup needs for non-field keys.
        return (V) get(((BString) key).getValue(), key);
    }

    public java.lang.Object get(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "backOffFactor":
                return this.backOffFactor;
            case "count":
                return this.count;
            case "interval":
                return this.interval;
            case "maxWaitInterval":
                return this.maxWaitInterval;
        }
        // Reached only for keys other than the four fields.
        return super.get(key);
    }

    public java.lang.Long getIntValue(io.ballerina.runtime.api.values.BString key) {
        switch (key.getValue()) {
            case "count":
                return this.count;
        }
        // For any other key the value comes from get and is cast to Long, so the stored value must
        // already be a Long.
        return (java.lang.Long) get(key);
    }

    @Override
    public long getUnboxedIntValue(io.ballerina.runtime.api.values.BString key) {
        switch (key.getValue()) {
            case "count":
                return this.count;
        }
        // Other keys go through anyToInt on the result of get, which converts the stored value
        // instead of casting it.
        return io.ballerina.runtime.internal.TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Converts the new value to decimal or int before storing it and returns the previous value;
     * for example, with count at 3, putting 5 stores 5 and returns 3 boxed as a Long.
     */
    protected java.lang.Object putValue(java.lang.String fieldName, java.lang.Object key, java.lang.Object value) {
        switch (fieldName) {
            case "backOffFactor":
                DecimalValue backOffFactor = this.backOffFactor;
                this.backOffFactor = io.ballerina.runtime.internal.TypeChecker.anyToDecimal(value);
                return backOffFactor;
            case "count":
                java.lang.Long count = this.count;
                this.count = io.ballerina.runtime.internal.TypeChecker.anyToInt(value);
                return count;
            case "interval":
                DecimalValue interval = this.interval;
                this.interval = io.ballerina.runtime.internal.TypeChecker.anyToDecimal(value);
                return interval;
            case "maxWaitInterval":
                DecimalValue maxWaitInterval = this.maxWaitInterval;
                this.maxWaitInterval = io.ballerina.runtime.internal.TypeChecker.anyToDecimal(value);
                return maxWaitInterval;
        }
        // Keys outside the four fields are stored by the superclass.
        return super.putValue((K) key, (V) value);
    }
    
    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the four field entries lead iteration,
        // followed by the inherited entries, and later puts to the fields do not alter the
        // returned set.
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }
    
    private void addEntry(java.util.LinkedHashSet set) {
        // Each entry pairs a new BString built from the literal with the field's value at call
        // time.
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("count"), this.count));
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("interval"), this.interval));
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("backOffFactor"), this.backOffFactor));
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("maxWaitInterval"), this.maxWaitInterval));
    }
    
    @Override
    public boolean containsKey(java.lang.Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "backOffFactor":
                // The four fields report present unconditionally, even before any value has been
                // put.
                return true;
            case "count":
                return true;
            case "interval":
                return true;
            case "maxWaitInterval":
                return true;
        }
        return super.containsKey(key);
    }
    
    @Override
    public java.util.Collection<V> values() {
        // Built on each call in the same order as entrySet: count, interval, backOffFactor,
        // maxWaitInterval, then the inherited values.
        java.util.List list = new java.util.ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }
    
    private void values(java.util.Collection collection) {
        ((java.util.List) collection).add(this.count);
        ((java.util.List) collection).add(this.interval);
        ((java.util.List) collection).add(this.backOffFactor);
        ((java.util.List) collection).add(this.maxWaitInterval);
    }
    
    @Override
    public int size() {
        int size = super.size();
        // Adds the four fields to the superclass count; with no extra keys the size is 4, with two
        // extra keys it is 6.
        size = size + 4;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so neither the field entries nor the inherited entries are cleared this
        // way.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // The inherited freeze-status check runs before the field switch, so it applies to field
        // and non-field keys alike.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected java.lang.Object remove(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "backOffFactor":
                // Field entries cannot be removed; only keys held by the superclass reach
                // super.remove.
                throw new java.lang.UnsupportedOperationException();
            case "count":
                throw new java.lang.UnsupportedOperationException();
            case "interval":
                throw new java.lang.UnsupportedOperationException();
            case "maxWaitInterval":
                throw new java.lang.UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // The field keys come first, then the inherited key set, and the array is allocated as
        // BString and cast to K[].
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(java.util.LinkedHashSet set) {
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("count"));
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("interval"));
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("backOffFactor"));
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("maxWaitInterval"));
    }
    
     @Override
     public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
         super.populateInitialValues(initialValues);
     }
    
    /**
     * Both constructors only pass the type to the superclass, leaving count at 0 and the decimal
     * fields null.
     */
    public $_ballerina_0047ftp_00582_0058RetryConfig___readonly_(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058RetryConfig___readonly_(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }
}
