/*
 * Record-shaped map with no fields of its own: all keys live in the inherited map storage. Each
 * keyed operation casts the key to BString and reads its string before delegating, and the entry,
 * value and key views are fresh copies of the inherited ones, while size adds zero to the
 * inherited count.
 */
package ballerina.ftp.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class $$anonType$value$return$next$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Reading the key's string does nothing with the result; it only throws ClassCastException for
     * a non-BString key or NullPointerException for null before delegating.
     */
    @Override
    public V get(Object key) {
        ((BString) key).getValue();
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        ((BString) key).getValue();
        return super.putValue(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> entries = new LinkedHashSet<>();
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

    /**
     * Returns a new ArrayList of the inherited values, so changes to the list do not reach the
     * map.
     */
    @Override
    public Collection<V> values() {
        List list = new ArrayList<V>();
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int count = super.size();
        count += 0;
        return count;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The key is checked before the freeze check, so a bad key fails before any freeze error.
     */
    @Override
    public V remove(Object key) {
        ((BString) key).getValue();
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        Set<K> keys = new LinkedHashSet<>();
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $$anonType$value$return$next$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$value$return$next$_0(Type type) {
        super(type);
    }
}
