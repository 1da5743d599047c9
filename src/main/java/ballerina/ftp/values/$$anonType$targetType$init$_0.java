/*
 * Record-shaped map with no fields of its own: every keyed operation checks that the key is a
 * BString and then defers to the inherited map. The views copy the inherited entries, values and
 * keys into fresh collections, and size adds nothing to the inherited count.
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

public final class $$anonType$targetType$init$_0<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The discarded cast and getValue call are the only added step, so a non-BString key throws
     * ClassCastException and a null key throws NullPointerException before the lookup.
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

    /**
     * Returns a new LinkedHashSet in the inherited iteration order, so adding to or removing from
     * it leaves the map unchanged.
     */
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
     * The key check runs before the freeze check, so a bad key fails first.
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

    public $$anonType$targetType$init$_0(TypedescValue type) {
        super(type);
    }

    public $$anonType$targetType$init$_0(Type type) {
        super(type);
    }
}
