/*
 * Stores a record of four fields (targetPattern, requiredFiles, matchingMode, requiredFileCount)
 * in plain Java fields, and sends any other key to the inherited map storage. Every map operation
 * casts the key to BString and switches on its string value. It then either serves one of the four
 * fields or delegates to MapValueImpl. The four fields count as present whatever they hold. So
 * containsKey reports them, size adds four, iteration lists them ahead of inherited entries, and
 * removing one of them or clearing the map throws.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

public final class $_ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Backing store for the four record fields. Names matching them are read and written only
     * through the key switches below, never through the inherited map.
     */
    BString targetPattern;
    ArrayValue requiredFiles;
    Object matchingMode;
    /**
     * Kept as a primitive long. putValue converts incoming values with TypeChecker.anyToInt, and
     * readers box it back to Long where an Object is needed.
     */
    long requiredFileCount;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Casting the key to BString means any other key type fails with ClassCastException. The
        // raw key is passed along so that unknown names can be looked up in the inherited map.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "targetPattern":
                return targetPattern;
            case "requiredFiles":
                return requiredFiles;
            case "matchingMode":
                return matchingMode;
            case "requiredFileCount":
                return requiredFileCount;
            default:
                return super.get(key);
        }
    }

    /**
     * Only requiredFileCount is read straight from the field. Any other key goes through get and a
     * cast to Long, so a non-integer value there throws ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "requiredFileCount":
                return requiredFileCount;
            default:
                return (Long) get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "targetPattern":
                return targetPattern;
            default:
                return (BString) get(key);
        }
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "requiredFileCount":
                return requiredFileCount;
            default:
                // Other keys are converted with TypeChecker.anyToInt instead of a plain cast, so
                // the stored value need not already be a Long.
                return TypeChecker.anyToInt(get(key));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as Map.put does. For requiredFileCount the old primitive is
     * boxed before the new value is converted: replacing 3 with 5 returns 3L and leaves the field
     * at 5. The other three fixed names cast or store the value directly, and a wrong type for
     * targetPattern or requiredFiles throws ClassCastException.
     */
    protected Object putValue(String name, Object key, Object value) {
        ArrayValue arrayValue;
        switch (name) {
            case "targetPattern":
                BString stringValue = this.targetPattern;
                this.targetPattern = (BString) value;
                return stringValue;
            case "requiredFiles":
                arrayValue = this.requiredFiles;
                this.requiredFiles = (ArrayValue) value;
                return arrayValue;
            case "matchingMode":
                Object objectValue = this.matchingMode;
                this.matchingMode = value;
                return objectValue;
            case "requiredFileCount":
                Long integralValue = requiredFileCount;
                this.requiredFileCount = TypeChecker.anyToInt(value);
                return integralValue;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    /**
     * The LinkedHashSet keeps the four fixed entries first, in declaration order, followed by
     * inherited entries. The set is built fresh on each call, so changing it does not change this
     * map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return (Set<Map.Entry<K, V>>) entrySet;
    }

    /**
     * Each SimpleEntry holds the field's current value, so calling setValue on an entry updates
     * only that entry, not the field.
     */
    private void addEntry(LinkedHashSet<Map.Entry<BString, Object>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("targetPattern"),
                targetPattern));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requiredFiles"),
                requiredFiles));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("matchingMode"),
                matchingMode));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requiredFileCount"),
                requiredFileCount));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The four fixed names report true unconditionally, even when the stored value is null.
     */
    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "targetPattern":
                return true;
            case "requiredFiles":
                return true;
            case "matchingMode":
                return true;
            case "requiredFileCount":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(targetPattern);
        values.add(requiredFiles);
        values.add(matchingMode);
        values.add(requiredFileCount);
    }

    @Override
    public int size() {
        // Adds the four fixed fields to the inherited entry count. With no extra keys stored, size
        // is 4.
        int size = super.size();
        size += 4;
        return size;
    }

    /**
     * Clearing would have to drop the fixed fields, which remove refuses, so it is refused
     * outright.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze check runs before the name switch, so it applies to fixed and inherited keys
        // alike.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    /**
     * The fixed fields cannot be removed because containsKey and size count them unconditionally.
     * Only extra keys held by the inherited map can be removed.
     */
    protected Object remove(String name, Object key) {
        switch (name) {
            case "targetPattern":
                throw new UnsupportedOperationException();
            case "requiredFiles":
                throw new UnsupportedOperationException();
            case "matchingMode":
                throw new UnsupportedOperationException();
            case "requiredFileCount":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * Builds the key array with the four fixed names first, then inherited keys. The array is
     * created as BString[] regardless of K.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet<BString> keySet) {
        keySet.add(StringUtils.fromString("targetPattern"));
        keySet.add(StringUtils.fromString("requiredFiles"));
        keySet.add(StringUtils.fromString("matchingMode"));
        keySet.add(StringUtils.fromString("requiredFileCount"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type descriptor or type on to MapValueImpl. The fields start
     * at Java defaults (null and 0) until values are put.
     */
    public $_ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_(TypedescValue typedescValue) {
        super(typedescValue);
    }

    public $_ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_(Type type) {
        super(type);
    }

}
