/*
 * Holds a Ballerina map value whose keys addedFiles and deletedFiles are kept in ArrayValue
 * fields, while other keys use the inherited MapValueImpl storage. Each keyed operation casts the
 * key to BString and switches on its text. It serves the two names from fields and delegates any
 * other key to the superclass. The entrySet, values and getKeys views are rebuilt on each call,
 * listing addedFiles, then deletedFiles, then the inherited entries. Both fixed keys always count
 * as present and can be replaced but not removed.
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

public final class $WatchEvent<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Both fields stay null until assigned; lookups then return null while containsKey still
     * reports the key.
     */
    ArrayValue addedFiles;
    ArrayValue deletedFiles;

    @Override
    @SuppressWarnings({"unchecked"})
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException here; a null key throws
        // NullPointerException.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "addedFiles":
                return this.addedFiles;
            case "deletedFiles":
                return this.deletedFiles;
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
            case "addedFiles":
                oldValue = this.addedFiles;
                // This is a direct cast: a value that is not an ArrayValue throws
                // ClassCastException, null is stored as is, and the displaced value is returned.
                this.addedFiles = (ArrayValue) newValue;
                return oldValue;
            case "deletedFiles":
                oldValue = this.deletedFiles;
                this.deletedFiles = (ArrayValue) newValue;
                return oldValue;
        }

        return super.putValue((K) key, (V) newValue);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order of the LinkedHashSet puts the two field entries before the inherited
        // ones.
        LinkedHashSet tempSet = new LinkedHashSet();
        addEntry(tempSet);
        tempSet.addAll(super.entrySet());

        return tempSet;
    }

    @SuppressWarnings({"unchecked"})
    private void addEntry(LinkedHashSet map) {
        // These are new SimpleEntry objects, so setValue on an entry leaves the fields unchanged.
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("addedFiles"), this.addedFiles));
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("deletedFiles"), this.deletedFiles));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "addedFiles":
                return true;
            case "deletedFiles":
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
        ((List) map).add(this.addedFiles);
        ((List) map).add(this.deletedFiles);
    }

    @Override
    public int size() {
        int size = super.size();
        // Adds both fixed keys regardless of their values; with one other key stored, size returns
        // 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Throws on every call, so neither the fields nor the inherited entries are cleared in
        // bulk.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check precedes the field lookup, so it applies to the fixed keys too.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "addedFiles":
                throw new UnsupportedOperationException();
            case "deletedFiles":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @SuppressWarnings({"unchecked"})
    public K[] getKeys() {
        LinkedHashSet tempSet = new LinkedHashSet();
        getKeys(tempSet);
        tempSet.addAll(super.keySet());
        // The fixed keys lead the array, followed by the inherited keys in their iteration order.
        return (K[]) tempSet.toArray(new BString[tempSet.size()]);
    }

    @SuppressWarnings({"unchecked"})
    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("addedFiles"));
        set.add(StringUtils.fromString("deletedFiles"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $WatchEvent(TypedescValue typedesc) {
        super(typedesc);
    }

    public $WatchEvent(Type type) {
        super(type);
    }
}
