/*
 * Holds a Ballerina map value whose keys path and password live in BString fields, with every
 * other key in the inherited MapValueImpl storage. Each keyed operation switches on the key text.
 * It answers from a field for those names and otherwise falls through the default branch to the
 * superclass. getStringValue gives typed access to the same fields. Views are rebuilt on each call
 * with path, then password, then the inherited entries. Both fixed keys always count as present
 * but cannot be removed.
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

public final class $_ballerina_0047crypto_00582_0058TrustStore___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Both start as null; reads then return null while containsKey still answers true.
     */
    BString path;
    BString password;

    @Override
    public V get(Object key) {
        // A non-BString key throws ClassCastException, and a null key throws NullPointerException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch(fieldName) {
            case "path":
                return this.path;
            case "password":
                return this.password;
            default:
                break;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "path":
                return this.path;
            case "password":
                return this.password;
            default:
                break;
        }
        // Other keys go through get, so a stored non-string value throws ClassCastException here.
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch(fieldName) {
            case "path":
                // The local variable shadows the field name and carries the old value back to the
                // caller; the cast below throws for a non-BString value and accepts null.
                BString path = this.path;
                this.path = (BString) value;
                return path;
            case "password":
                BString password = this.password;
                this.password = (BString) value;
                return password;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet order puts the two field entries before the inherited entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // These are new SimpleEntry objects, so setValue on them leaves the fields unchanged.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch(fieldName) {
            case "path": return true;
            case "password": return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.path);
        values.add(this.password);
    }

    @Override
    public int size() {
        int size = super.size();
        // Counts both fixed keys even if unset; with one other key stored, size returns 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the field lookup, so it applies to every key, fixed ones
        // included.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch(fieldName) {
            case "path":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        // Only keys other than path and password reach the inherited removal.
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // The fixed keys lead the BString array, followed by the inherited keys in iteration
        // order.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("path"));
        keySet.add(StringUtils.fromString("password"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047crypto_00582_0058TrustStore___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047crypto_00582_0058TrustStore___readonly_(Type type) {
        super(type);
    }
}
