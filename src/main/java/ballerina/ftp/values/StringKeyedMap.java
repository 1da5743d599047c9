/*
 * Implements a map value with no fixed fields, so every entry lives in the inherited map storage.
 * Keys are cast to BString first, so a key of another type fails with ClassCastException.
 * entrySet, values and getKeys return new collections copied from the inherited content, and size
 * is the inherited size. clear is refused, and remove checks freeze status before delegating.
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
import java.util.Map;
import java.util.Set;

public final class StringKeyedMap<K, V>  extends MapValueImpl<K, V> implements MapValue<K, V> {

    public V get(Object key) {
        BString convertedKey = ((BString) key);
        // fails fast on a null key
        convertedKey.getValue();
        return super.get(convertedKey);
    }

    protected V putValue(K key, V newValue) {
        BString convertedKey = ((BString) key);
        // Calling getValue throws on a null key before the write reaches the superclass.
        convertedKey.getValue();
        return super.putValue(key, newValue);
    }

    /**
     * Copies the inherited entries into a new set, keeping the order in which the inherited set
     * iterates them.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> combinedSet = new LinkedHashSet<>();
        combinedSet.addAll(super.entrySet());
        return combinedSet;
    }

    public boolean containsKey(Object key) {
        BString convertedKey = ((BString) key);
        convertedKey.getValue();
        return super.containsKey(convertedKey);
    }

    public Collection<V> values() {
        List<V> combinedSet = new ArrayList<>();
        combinedSet.addAll(super.values());
        return combinedSet;
    }

    /**
     * With no fixed fields, nothing is added to the inherited count.
     */
    public int size() {
        int extraSize = 0;
        return (super.size() + extraSize);
    }

    /**
     * Refused even though every entry sits in the inherited map.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Both the null-key check and the freeze check run before anything is removed.
     */
    public V remove(Object key) {
        BString convertedKey = ((BString) key);
        convertedKey.getValue();
        validateFreezeStatus();
        return super.remove(convertedKey);
    }

    /**
     * Returns the inherited keys as a BString array in the inherited key order.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> combinedSet = new LinkedHashSet<>();
        combinedSet.addAll(super.keySet());
        
        return combinedSet.toArray((K[]) new BString[combinedSet.size()]);
    }

	@Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public StringKeyedMap(TypedescValue type) {
        super(type);
    }
    public StringKeyedMap(Type type) {
        super(type);
    }
}
