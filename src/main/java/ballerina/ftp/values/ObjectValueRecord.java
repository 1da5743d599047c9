/*
 * Implements a record map with one fixed field, "value", which accepts any object and is kept in a
 * Java field. All other keys use the inherited map storage. Each operation switches on the key's
 * string form, serving "value" from the field and delegating the rest to the superclass. The fixed
 * field always counts as present: it appears first in keys, entries and values, adds one to size,
 * and cannot be removed or cleared.
 */
package ballerina.ftp.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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

public final class ObjectValueRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Held outside the inherited map. It starts null but is always reported as present.
     */
    Object value;

    /**
     * Keys must be BString; any other key type fails on the cast.
     */
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        BString fieldName = ((BString) key);
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * "value" is answered from the field even when it is null. Other names fall through to the
     * inherited lookup.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "value":
            return value;
        default:
            return super.get(key);
        }
    }

    protected V putValue(K key, V newValue) {
        BString fieldName = ((BString) key);
        return (V) putValue(fieldName.getValue(), key, newValue);
    }

    /**
     * Any object is accepted for "value" without a type check. The previous content is returned,
     * which is null on the first write.
     */
    protected Object putValue(String fieldName, Object key, Object newValue) {
        Object oldValue;
        switch (fieldName) {
        case "value":
            oldValue = value;
            value = (Object) newValue;
            return oldValue;
        default:
            return super.putValue((K) key, (V) newValue);
        }
    }

    /**
     * A fresh set is built per call: the "value" entry first, then the inherited entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("value"), this.value));
    }

    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * Always true for "value", whatever the field holds.
     */
    public boolean containsKey(String key, Object key1) {
        switch (key) {
        case "value":
            return true;
        default:
            return super.containsKey(key1);
        }
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection collection) {
        collection.add((V) this.value);
    }

    /**
     * The inherited count plus one for the fixed field. For example, an otherwise empty record has
     * size one.
     */
    public int size() {
        int size = super.size();
        size++;
        return size;
    }

    /**
     * Refused, since the fixed field cannot be dropped.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check precedes dispatch, so a frozen record rejects removal of every key.
     */
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * "value" cannot be removed; other keys are removed from the inherited map.
     */
    protected Object remove(String key, Object key1) {
        switch (key) {
        case "value":
            throw new UnsupportedOperationException();
        default:
            return super.remove(key1);
        }
    }

    /**
     * Returns "value" first, then the inherited keys, as a BString array.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());

        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
    	super.populateInitialValues(initialValues);
    }

    public ObjectValueRecord(TypedescValue type) {
        super(type);
    }

    public ObjectValueRecord(Type type) {
        super(type);
    }
}
