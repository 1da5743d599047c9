/*
 * Implements a record map with two optional fields, filePath as a string and content as an array.
 * Each is held in a Java field with a presence flag, while other keys stay in the inherited map.
 * Every operation switches on the key's string: the two named keys use their field and flag, and
 * others go to the superclass. A put sets the flag, and a remove clears both the flag and the
 * field. get, containsKey, size, keys, entries and values all consult the flags, so an unset field
 * looks absent.
 */
package ballerina.ftp.values;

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

public final class FileContentRecord<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString filePath;
    /**
     * Separates an absent filePath from one that was set. containsKey, size and the key list read
     * this flag, not the field.
     */
    boolean $filePath$isPresent;
    ArrayValue content;
    boolean $content$isPresent;

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        BString fieldName = ((BString) key);
        return (V) get(fieldName.getValue(), key);
    }

    /**
     * An absent field returns null. A field explicitly put as null also returns null, because the
     * flag is then true. Only containsKey tells the two cases apart.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "filePath":
            if (!$filePath$isPresent) {
                return null;
            }
            return filePath;
        case "content":
            if (!$content$isPresent) {
                return null;
            }
            return content;
        default:
            return super.get(key);
        }
    }

    protected V putValue(K key, V newValue) {
        BString fieldName = ((BString) key);
        return (V) putValue(fieldName.getValue(), key, newValue);
    }

    /**
     * The casts fix the field types. A filePath that is not a BString, or content that is not an
     * ArrayValue, throws ClassCastException before the flag is set.
     */
    protected Object putValue(String fieldName, Object key, Object newValue) {
        Object oldValue;
        switch (fieldName) {
        case "filePath":
            oldValue = filePath;
            filePath = (BString) newValue;

            $filePath$isPresent = true;
            return oldValue;
        case "content":
            oldValue = content;
            content = (ArrayValue) newValue;

            $content$isPresent = true;
            return oldValue;
        default:
            return super.putValue((K) key, (V) newValue);
        }
    }

    /**
     * Present fields come first, filePath before content, followed by the inherited entries. The
     * set is rebuilt on each call.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        if (this.$filePath$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("filePath"),
                    this.filePath));
        }
        if (this.$content$isPresent) {
            entrySet.add((Map.Entry<K, V>) new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("content"),
                    this.content));
        }
    }

    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String key, Object key1) {
        switch (key) {
        case "filePath":
            return this.$filePath$isPresent;
        case "content":
            return this.$content$isPresent;
        default:
            return super.containsKey(key1);
        }
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection collection) {
        if (this.$filePath$isPresent) {
            collection.add((V) this.filePath);
        }
        if (this.$content$isPresent) {
            collection.add((V) this.content);
        }
    }

    /**
     * Counts the inherited entries plus one for each present field. For example, with only content
     * set and no other keys, size is one.
     */
    public int size() {
        int size = super.size();
        if (this.$filePath$isPresent) {
            size++;
        }
        if (this.$content$isPresent) {
            size++;
        }
        return size + 0;
    }

    /**
     * Refused for every key, including the two optional fields.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before any field or inherited key is touched.
     */
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Removing a named field returns its old value, which is null if it was already absent. It
     * then clears both flag and field, so the key drops out of keys, entries, values and size.
     */
    protected Object remove(String key, Object key1) {
        Object removedValue;
        switch (key) {
        case "filePath":
            this.$filePath$isPresent = false;
            removedValue = this.filePath;
            this.filePath = null;
            return removedValue;
        case "content":
            this.$content$isPresent = false;
            removedValue = this.content;
            this.content = null;
            return removedValue;
        default:
            return super.remove(key1);
        }
    }

    /**
     * Present named keys come in fixed order (filePath, then content), followed by the inherited
     * keys, as a BString array.
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());

        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet<K> keys) {
        if (this.$filePath$isPresent) {
            keys.add((K) StringUtils.fromString("filePath"));
        }
        if (this.$content$isPresent) {
            keys.add((K) StringUtils.fromString("content"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public FileContentRecord(TypedescValue type) {
        super(type);
    }

    public FileContentRecord(Type type) {
        super(type);
    }
}
