/*
 * Holds two optional record fields, filePath and content, in Java fields each paired with a
 * presence flag, and sends every other key to the inherited MapValueImpl storage. Every operation
 * casts the key to BString and switches on its string value. With no required fields, size adds no
 * fixed count, so an instance with neither flag set and an empty superclass has size zero.
 * entrySet, values and getKeys list filePath before content, and then superclass entries.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code $ContentBindingErrorDetail} is a map value whose record fields are held in Java fields.
 * 
 * @param <K> type of the key
 * 
 * @param <V> type of the value
 */
public final class $ContentBindingErrorDetail<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * filePathIsPresent, not nullness, marks the key as present, so put of filePath with null
     * makes it present with a null value.
     */
    BString filePath;
    boolean filePathIsPresent;

    ArrayValue content;
    boolean contentIsPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) this.get(fieldName.getValue(), key);
    }

    /**
     * An absent field returns null, the same as a present field holding null; containsKey tells
     * the two apart.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "filePath":
                if (!filePathIsPresent) {
                    return null;
                }
                return filePath;
            case "content":
                if (!contentIsPresent) {
                    return null;
                }
                return content;
            default:
                break;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) this.putValue(fieldName.getValue(), key, value);
    }

    /**
     * Writing sets the flag and returns the previous value, which is null on the first write.
     * content is cast to ArrayValue and filePath to BString, so other value types throw
     * ClassCastException.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "filePath":
                BString oldFilePath = this.filePath;
                this.filePath = (BString) value;
                this.filePathIsPresent = true;
                return oldFilePath;
            case "content":
                ArrayValue oldContent = this.content;
                this.content = (ArrayValue) value;
                this.contentIsPresent = true;
                return oldContent;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet<>();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * Only present fields are emitted, as new SimpleEntry objects whose setValue does not touch
     * the map.
     */
    private void addEntry(LinkedHashSet set) {
        if (this.filePathIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("filePath"), filePath));
        }
        if (this.contentIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("content"), content));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return this.containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "filePath":
                return filePathIsPresent;
            case "content":
                return contentIsPresent;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // An ArrayList keeps the same order as entrySet, including equal values.
        List list = new ArrayList<>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        if (this.filePathIsPresent) {
            ((List) collection).add(filePath);
        }
        if (this.contentIsPresent) {
            ((List) collection).add(content);
        }
    }

    /**
     * Example: the superclass holds one entry and only content is set, so the result is 1 + 1 + 0
     * = 2.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.filePathIsPresent) {
            size++;
        }
        if (this.contentIsPresent) {
            size++;
        }
        size += 0;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so entries can only be dropped one key at a time through remove.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The freeze check precedes the switch, so a frozen map fails before either flag changes.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName.getValue(), key);
    }

    /**
     * Both fields are removable: the flag is cleared, the field nulled and the old value returned.
     * Other keys are removed from the superclass.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "filePath":
                this.filePathIsPresent = false;
                BString oldFilePath = this.filePath;
                this.filePath = null;
                return oldFilePath;
            case "content":
                this.contentIsPresent = false;
                ArrayValue oldContent = this.content;
                this.content = null;
                return oldContent;
            default:
                break;
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        this.getKeys(set);
        set.addAll(super.keySet());
        // The array has the same order as entrySet, field names first.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        if (this.filePathIsPresent) {
            set.add(StringUtils.fromString("filePath"));
        }
        if (this.contentIsPresent) {
            set.add(StringUtils.fromString("content"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ContentBindingErrorDetail(TypedescValue type) {
        super(type);
    }

    public $ContentBindingErrorDetail(Type type) {
        super(type);
    }
}
