/*
 * Holds a Ballerina map value whose keys path and password are kept in BString fields, with other
 * keys in the inherited MapValueImpl storage. Each keyed operation switches on the key text. It
 * serves the two names from fields and passes every other key to the superclass. getStringValue
 * adds a typed shortcut for the same two fields. Views are rebuilt on each call, with path, then
 * password, then the inherited entries. Both fixed keys always count as present and can be
 * replaced but not removed.
 */
package ballerina.ftp._2.values;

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

public final class $_ballerina_0047crypto_00582_0058KeyStore___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Null until assigned; get and getStringValue then return null, while containsKey still
     * answers true.
     */
    BString path;
    BString password;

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
            case "path":
                return this.path;
            case "password":
                return this.password;
        }

        return super.get(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public BString getStringValue(BString key) {
        // Answers the two fixed keys straight from the fields without going through get.
        switch (key.getValue()) {
            case "path":
                return this.path;
            case "password":
                return this.password;
        }

        // Any other key goes through get, so a stored value that is not a BString throws
        // ClassCastException at this cast.
        return (BString) get(key);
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
            case "path":
                oldValue = this.path;
                // This is a direct cast: a non-BString value throws ClassCastException and null is
                // accepted; the displaced value is returned.
                this.path = (BString) newValue;
                return oldValue;
            case "password":
                oldValue = this.password;
                this.password = (BString) newValue;
                return oldValue;
        }

        return super.putValue((K) key, (V) newValue);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet tempSet = new LinkedHashSet();
        // The LinkedHashSet keeps the field entries ahead of the inherited ones.
        addEntry(tempSet);
        tempSet.addAll(super.entrySet());

        return tempSet;
    }

    @SuppressWarnings({"unchecked"})
    private void addEntry(LinkedHashSet map) {
        // These are fresh SimpleEntry objects, so setValue on them never writes back to the
        // fields.
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "path":
                return true;
            case "password":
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
        ((List) map).add(this.path);
        ((List) map).add(this.password);
    }

    @Override
    public int size() {
        int size = super.size();
        // Both fixed keys are counted even when unset; with two other keys stored, size returns 4.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Throws on every call, leaving both fields and the inherited entries untouched.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field lookup, so it also covers the fixed keys that are
        // then refused.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "path":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @SuppressWarnings({"unchecked"})
    public K[] getKeys() {
        LinkedHashSet tempSet = new LinkedHashSet();
        getKeys(tempSet);
        tempSet.addAll(super.keySet());
        return (K[]) tempSet.toArray(new BString[tempSet.size()]);
    }

    @SuppressWarnings({"unchecked"})
    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("path"));
        set.add(StringUtils.fromString("password"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047crypto_00582_0058KeyStore___readonly_(TypedescValue typedesc) {
        super(typedesc);
    }

    public $_ballerina_0047crypto_00582_0058KeyStore___readonly_(Type type) {
        super(type);
    }
}
