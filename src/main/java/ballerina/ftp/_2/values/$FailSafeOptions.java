/*
 * Holds a FailSafeOptions record as a Ballerina map whose one known field, contentType, lives in
 * an untyped Java field, while other keys use the inherited MapValueImpl storage. Each operation
 * switches on the key's string value, handles contentType itself and passes other names to the
 * parent. contentType has no presence flag, so it is always counted, listed and reported as
 * contained, even while null. Views place contentType before the inherited entries.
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

/**
 * Map value of the FailSafeOptions record, keeping its fields in Java fields.
 */
public final class $FailSafeOptions<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    /**
     * Stored untyped, so putValue keeps whatever value it receives, with no conversion.
     */
    Object contentType;

    @Override
    public V get(Object key) {
        // The key must be a BString. Its text picks the branch, and the original object is kept
        // for the parent lookup.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "contentType" :
                return contentType;
            default :
                return super.get(keyObj);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    @SuppressWarnings("unchecked")
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue;
        switch (fieldName) {
            case "contentType" :
                oldValue = this.contentType;
                this.contentType = (value);
                return oldValue;
            default :
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        // contentType is added first, so the LinkedHashSet keeps it at the head of the iteration
        // order.
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("contentType"), this.contentType));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "contentType" :
                // Always true, even before any value has been put.
                return true;
            default :
                return super.containsKey(keyObj);
        }
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection collection) {
        ((List) collection).add(this.contentType);
    }

    @Override
    public int size() {
        int superSize = super.size();
        // The extra one is contentType. For example, two other keys in the parent give a size of
        // 3.
        superSize += 1;
        return superSize;
    }

    @Override
    public void clear() {
        // Clearing is refused outright rather than emptying the inherited entries.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The parent's freeze check runs before the key is dispatched.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "contentType" :
                // contentType cannot be removed, only overwritten through putValue.
                throw new UnsupportedOperationException();
            default :
                return super.remove(keyObj);
        }
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        // Returns a BString array with contentType first, followed by the inherited keys.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("contentType"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $FailSafeOptions(TypedescValue type) {
        super(type);
    }

    public $FailSafeOptions(Type type) {
        super(type);
    }
}
