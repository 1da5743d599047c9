/*
 * Holds a Ballerina map value whose key value is kept in an ArrayValue field, while other keys use
 * the inherited MapValueImpl storage. Each keyed operation casts the key to BString and switches
 * on its text. It serves the value key from the field and delegates every other key to the
 * superclass. The entrySet, values and getKeys views are rebuilt on each call, with the value
 * entry first and the inherited entries after it. The value key always counts as present and can
 * be replaced but not removed.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class $StreamEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until assigned; get then returns null while containsKey still reports the key as
     * present.
     */
    ArrayValue value;

    @Override
    @SuppressWarnings({"unchecked"})
    public V get(Object key) {
        // A non-BString key throws ClassCastException here, and a null key throws
        // NullPointerException.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                return this.value;
        }

        return super.get(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    @SuppressWarnings({"unchecked"})
    protected Object putValue(String fieldName, Object key, Object newValue) {
        Object oldValue;  // Variable to capture original value of a field
        switch (fieldName) {
            case "value":
                oldValue = this.value;
                // This is a direct cast, so a non-array value throws ClassCastException while null
                // is accepted; the old value, null at first, is returned.
                this.value = (ArrayValue) newValue;
                return oldValue;
        }

        return super.putValue((K) key, (V) newValue);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet tempSet = new LinkedHashSet();
        addEntry(tempSet);
        tempSet.addAll(super.entrySet());

        return tempSet;
    }

    @SuppressWarnings({"unchecked"})
    private void addEntry(LinkedHashSet map) {
        // A fresh SimpleEntry, so setValue on it does not write back to the field.
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                return true;
        }

        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Collection<V> values() {
        List tempList = new ArrayList();
        values(tempList);
        tempList.addAll(super.values());

        return tempList;
    }

    @SuppressWarnings({"unchecked"})
    private void values(Collection map) {
        ((List) map).add(this.value);
    }

    @Override
    public int size() {
        int size = super.size();
        // The value key counts even when unset; with three other keys in the inherited map, size
        // returns 4.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Throws on every call, so the fixed key and the inherited entries are never cleared in
        // bulk.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field lookup and so covers the value key as well.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "value":
                // The value key is refused; only other keys reach super.remove.
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @SuppressWarnings({"unchecked"})
    public K[] getKeys() {
        LinkedHashSet tempSet = new LinkedHashSet();
        getKeys(tempSet);
        tempSet.addAll(super.keySet());
        // The value key leads the array, followed by the inherited keys in their iteration order.
        return (K[]) tempSet.toArray(new BString[tempSet.size()]);
    }

    @SuppressWarnings({"unchecked"})
    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $StreamEntry(TypedescValue typedesc) {
        super(typedesc);
    }

    public $StreamEntry(Type type) {
        super(type);
    }
}
