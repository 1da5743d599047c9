/*
 * Map value for a content stream entry whose "value" key is held in an ArrayValue field, while any
 * other keys are kept by the MapValueImpl superclass. Lookups, writes, membership tests and
 * removal check the key's string form for "value" and otherwise defer to the superclass. The size,
 * entry, value and key views put "value" first and then append the superclass contents. "value" is
 * always reported as present, and neither clear nor removing "value" is supported.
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
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class $ContentStreamEntry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    ArrayValue value;


    public $ContentStreamEntry(TypedescValue typedesc) {
        super(typedesc);
    }

    /**
     * Keys are cast to BString, so any other key type throws ClassCastException.
     */
    public V get(Object key) {
        return (V) this.get(((BString)key).getValue(), key);
    }

    public Object get(String key, Object k) {
        switch (key) {
            case "value":
                return this.value;
        }
        return super.get(k);
    }

    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString)key).getValue(), key, value);
    }

    /**
     * A write to "value" returns the previous array, which is null before the first write.
     */
    protected Object putValue(String key, Object k, Object value) {
        ArrayValue oldValue;
        switch (key) {
            case "value":
                oldValue = this.value;
                // Only an ArrayValue or null can be stored; anything else fails the cast before
                // the assignment, so the old array stays in place.
                this.value = (ArrayValue) value;
                return oldValue;
        }
        return super.putValue((K) k, (V) value);
    }

    /**
     * The "value" entry comes first, followed by the superclass entries; the set is built fresh,
     * so changing its membership does not change this map.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }
    
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("value"), this.value));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString)key).getValue(), key);
    }

    /**
     * "value" counts as present even while the field is null.
     */
    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "value":
                return true;
        }
        return super.containsKey(k);
    }

    public Collection<V> values() {
        ArrayList collection = new ArrayList();
        this.values(collection);
        collection.addAll(super.values());
        return collection;
    }
    
    private void values(Collection collection) {
        collection.add(this.value);
    }

    /**
     * The +1 counts the "value" field, so an entry with no other keys has size 1.
     */
    public int size() {
        return super.size() + 1;
    }

    /**
     * This method is not supported and it will throw an exception.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Removing the "value" field is not supported and throws an exception.
     */
    public V remove(Object key) {
        String k = ((BString)key).getValue();
        // The freeze check runs before the key is examined, so it applies to "value" and to other
        // keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(k, key);
    }

    protected Object remove(String key, Object k) {
        switch (key) {
            // Removing "value" is never allowed, since the field always counts as a key.
            case "value":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }

    /**
     * Keys come back as a BString array with "value" first, followed by the superclass keys.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("value"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ContentStreamEntry(Type type) {
        super(type);
    }
}
