// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BMapType;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A mapping value: an insertion-ordered map that knows its type. Every write goes through putValue
 * so that record subclasses can keep their own fields; the reads below touch only the store, since
 * record subclasses override them and call back here for the keys they don't hold.
 */
public class MapValueImpl<K, V> extends AbstractMap<K, V> implements MapValue<K, V> {
    private final LinkedHashMap<K, V> store = new LinkedHashMap<>();
    private final Type type;
    private volatile boolean frozen;

    public MapValueImpl() {
        this(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        for (Map.Entry<? extends K, ? extends V> e : m.entrySet()) {
            put(e.getKey(), e.getValue());
        }
    }

    protected V putValue(K key, V value) {
        return store.put(key, value);
    }

    @Override
    public V get(Object key) {
        return store.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return store.containsKey(key);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return store.entrySet();
    }

    @Override
    public Set<K> keySet() {
        return store.keySet();
    }

    @Override
    public Collection<V> values() {
        return store.values();
    }

    @Override
    public int size() {
        return store.size();
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return store.remove(key);
    }

    @Override
    public void clear() {
        validateFreezeStatus();
        store.clear();
    }

    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        for (BMapInitialValueEntry entry : initialValues) {
            if (entry instanceof MappingInitialValueEntry.KeyValueEntry) {
                MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
                // Only key-value entries are stored in this stub; other entries, such as spread
                // fields, are skipped, while the runtime also copies their fields.
                putValue((K) kv.key, (V) kv.value);
            }
        }
    }

    public void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
    }

    @Override
    public void freezeDirect() {
        // In this stub only this map is marked frozen; the runtime's freezeDirect also freezes the
        // member values.
        frozen = true;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    /** The keys as an array; a BString[] when every key is a string. */
    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        Object[] keys = keySet().toArray();
        for (Object k : keys) {
            if (!(k instanceof BString)) {
                return (K[]) keys;
            }
        }
        return (K[]) Arrays.copyOf(keys, keys.length, BString[].class);
    }

    @Override
    public BString getStringValue(BString key) {
        return (BString) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        return (Boolean) get(key);
    }
}
