/*
 * Record-shaped map that keeps the key "value" in a Java field of type ArrayValue and leaves every
 * other key to the inherited map storage. Each keyed operation casts the key to BString and
 * switches on its Java string, serving "value" from the field and passing anything else to the
 * superclass. The views list "value" ahead of the inherited entries, and size counts it as one
 * extra entry.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class $$anonType$return$next$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the "value" entry outside the superclass map, which is why entrySet, values, getKeys
     * and size each add it back by hand.
     */
    ArrayValue value;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {
        switch (key) {
            case "value":
                return value;
        }
        return super.get(k);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Storing "value" casts to ArrayValue, so a value of another type throws ClassCastException
     * before the field changes; the previous content is returned.
     */
    protected Object putValue(String key, Object k, Object value) {
        switch (key) {
            case "value":
                ArrayValue oldValue = this.value;
                this.value = (ArrayValue) value;
                return oldValue;
        }
        return super.putValue((K) k, (V) value);
    }

    /**
     * Adding the "value" entry first makes it lead the set, because LinkedHashSet keeps insertion
     * order.
     */
    @Override
    public Set<Entry<K, V>> entrySet() {
        LinkedHashSet entries = new LinkedHashSet<>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        Entry entry;
        entry = new SimpleEntry(StringUtils.fromString("value"), value);
        entries.add(entry);
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Answers true for "value" even while the field is still null, in step with size and getKeys.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "value":
                return true;
        }
        return super.containsKey(k);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<V>();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        collection.add(value);
    }

    /**
     * Example: two inherited entries give 3, and a fresh instance reports 1.
     */
    @Override
    public int size() {
        int count = super.size();
        count += 1;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String k = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(k, key);
    }

    /**
     * The field cannot be removed, so the extra count in size always holds.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("value"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $$anonType$return$next$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$return$next$_0(Type type) {
        super(type);
    }
}
