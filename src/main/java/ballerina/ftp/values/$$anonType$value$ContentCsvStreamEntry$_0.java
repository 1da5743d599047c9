/*
 * Record-shaped map with no fields of its own, so every key is stored in the inherited map. Keyed
 * operations first cast the key to BString and read its string, then defer to the superclass; the
 * views copy inherited entries, values and keys into new collections, and size reports the
 * inherited count unchanged.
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

public final class $$anonType$value$ContentCsvStreamEntry$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The result of getValue is discarded; the call only makes a non-BString key fail with
     * ClassCastException and a null key with NullPointerException.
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
        // A new LinkedHashSet keeps the inherited iteration order while being separate from the
        // map itself.
        Set<Entry<K, V>> entries = new LinkedHashSet<>();
        entries.addAll(super.entrySet());
        return entries;
    }

    @Override
    public boolean containsKey(Object key) {
        ((BString) key).getValue();
        return super.containsKey(key);
    }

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

    /**
     * Clearing is refused outright; entries can only leave one at a time through remove.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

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

    public $$anonType$value$ContentCsvStreamEntry$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$value$ContentCsvStreamEntry$_0(Type type) {
        super(type);
    }
}
