/*
 * Models a service configuration record whose path, fileNamePattern, fileAgeFilter and
 * fileDependencyConditions live in Java fields of a runtime map, with any other key kept by the
 * MapValueImpl parent. fileNamePattern and fileAgeFilter are optional: a presence flag, set by put
 * and cleared by remove, decides whether get, containsKey, size and the entry, key and value views
 * see them. path and fileDependencyConditions always count as present and cannot be removed, and
 * clear is refused. Every view lists path, then the present optional fields, then
 * fileDependencyConditions, then the parent's entries.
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

public final class $ServiceConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Required fields hold whatever was put, and null before the first put.
     */
    BString path;
    BString fileNamePattern;
    /**
     * Each optional field pairs with a flag; the flag, not whether the value is null, decides
     * presence.
     */
    boolean fileNamePatternPresent;
    MapValue fileAgeFilter;
    boolean fileAgeFilterPresent;
    /**
     * Required array field, filled by a cast from the value on put.
     */
    ArrayValue fileDependencyConditions;

    @Override
    @SuppressWarnings({"unchecked"})
    public V get(Object key) {
        // Non-BString keys make this cast throw ClassCastException.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "path":
                return this.path;
            case "fileAgeFilter":
                // An absent optional field returns null without reaching the parent.
                if (!this.fileAgeFilterPresent) {
                    return null;
                }
                return this.fileAgeFilter;
            case "fileDependencyConditions":
                return this.fileDependencyConditions;
            case "fileNamePattern":
                if (!this.fileNamePatternPresent) {
                    return null;
                }
                return this.fileNamePattern;
        }

        // Only names outside the four fields reach the parent's storage.
        return super.get(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "path":
                // path is returned straight from its field without going through get.
                return this.path;
        }

        // Other names go through get and are cast, so fileNamePattern yields null when absent and
        // a non-string value throws ClassCastException.
        return (BString) get(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    @SuppressWarnings({"unchecked"})
    protected Object putValue(String fieldName, Object key, Object newValue) {
        Object oldValue;  // Variable to capture original value of a field
        switch (fieldName) {
            case "path":
                oldValue = this.path;
                // Cast rather than converted: a value of the wrong type throws ClassCastException
                // before the field is assigned, leaving it unchanged.
                this.path = (BString) newValue;
                return oldValue;
            case "fileAgeFilter":
                oldValue = this.fileAgeFilter;
                // The value must be a MapValueImpl; the flag is set even for a null value, so the
                // field then counts as present.
                this.fileAgeFilter = (MapValueImpl) newValue;
                this.fileAgeFilterPresent = true;
                return oldValue;
            case "fileDependencyConditions":
                oldValue = this.fileDependencyConditions;
                this.fileDependencyConditions = (ArrayValue) newValue;
                return oldValue;
            case "fileNamePattern":
                oldValue = this.fileNamePattern;
                this.fileNamePattern = (BString) newValue;
                this.fileNamePatternPresent = true;
                // Returns the previous pattern, null if it was never set or was removed.
                return oldValue;
        }

        // Unknown names are stored in the parent through unchecked casts.
        return super.putValue((K) key, (V) newValue);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps the order addEntry builds, with the parent's entries after it.
        LinkedHashSet tempSet = new LinkedHashSet();
        addEntry(tempSet);
        tempSet.addAll(super.entrySet());

        return tempSet;
    }

    @SuppressWarnings({"unchecked"})
    private void addEntry(LinkedHashSet map) {
        // Entries are new SimpleEntry objects, so setValue on one does not write back to the
        // field.
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        if (this.fileNamePatternPresent) {
            map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileNamePattern"), this.fileNamePattern));
        }
        if (this.fileAgeFilterPresent) {
            map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileAgeFilter"), this.fileAgeFilter));
        }
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileDependencyConditions"),
                this.fileDependencyConditions));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "path":
                return true;
            case "fileAgeFilter":
                // Optional names answer from their flags; the required ones are always true.
                return this.fileAgeFilterPresent;
            case "fileDependencyConditions":
                return true;
            case "fileNamePattern":
                return this.fileNamePatternPresent;
        }

        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Collection<V> values() {
        List tempList = new ArrayList();
        values(tempList);
        tempList.addAll(super.values());

        return tempList;
    }

    @SuppressWarnings({"unchecked"})
    private void values(Collection map) {
        ((List) map).add(this.path);
        // Same order and presence rule as addEntry and getKeys, so values lines up with keys.
        if (this.fileNamePatternPresent) {
            ((List) map).add(this.fileNamePattern);
        }
        if (this.fileAgeFilterPresent) {
            ((List) map).add(this.fileAgeFilter);
        }
        ((List) map).add(this.fileDependencyConditions);
    }

    @Override
    public int size() {
        int size = super.size();
        if (this.fileNamePatternPresent) {
            size++;
        }
        if (this.fileAgeFilterPresent) {
            size++;
        }
        // Adds the two required fields; for example, both optional fields set and no extras gives
        // 0 + 1 + 1 + 2 = 4.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Freeze status is checked before the field switch, for every key.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        Object value;  // Variable to capture value of a field
        switch (fieldName) {
            case "path":
                // Required fields must stay present, so removal is refused.
                throw new UnsupportedOperationException();
            case "fileAgeFilter":
                // Clearing the flag hides the field from every view; the old value is returned and
                // the field nulled, so a second remove returns null.
                this.fileAgeFilterPresent = false;
                value = this.fileAgeFilter;
                this.fileAgeFilter = null;
                return value;
            case "fileDependencyConditions":
                throw new UnsupportedOperationException();
            case "fileNamePattern":
                this.fileNamePatternPresent = false;
                value = this.fileNamePattern;
                this.fileNamePattern = null;
                return value;
        }

        return super.remove(key);
    }

    @SuppressWarnings({"unchecked"})
    public K[] getKeys() {
        LinkedHashSet tempSet = new LinkedHashSet();
        getKeys(tempSet);
        tempSet.addAll(super.keySet());
        // Parent keys follow the record's own; the BString array gives the result that runtime
        // type.
        return (K[]) tempSet.toArray(new BString[tempSet.size()]);
    }

    @SuppressWarnings({"unchecked"})
    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("path"));
        if (this.fileNamePatternPresent) {
            set.add(StringUtils.fromString("fileNamePattern"));
        }
        if (this.fileAgeFilterPresent) {
            set.add(StringUtils.fromString("fileAgeFilter"));
        }
        set.add(StringUtils.fromString("fileDependencyConditions"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Constructors only pass the type descriptor on; both flags start false, so the optional
     * fields begin absent.
     */
    public $ServiceConfiguration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $ServiceConfiguration(Type type) {
        super(type);
    }
}
