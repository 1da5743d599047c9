/*
 * Stores four fixed keys (targetPattern, requiredFiles, matchingMode and requiredFileCount) in
 * Java fields and sends every other BString key to the MapValueImpl storage. Each lookup, write,
 * membership test and removal first switches on the key's text. It reaches the superclass only for
 * names outside those four. The entrySet, values and getKeys views list the four fields first, in
 * declaration order, and then append the superclass contents; size adds a fixed 4. The four names
 * count as always present: removing them or clearing the map is refused.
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

/**
 * Record value whose declared fields are held in typed fields; any other key goes to the backing map.
 */
public final class $FileDependencyCondition<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString targetPattern;

    ArrayValue requiredFiles;

    /**
     * Typed as Object, so putValue stores any value under matchingMode without a cast or
     * conversion.
     */
    Object matchingMode;

    /**
     * Kept unboxed, so it reads as 0 before any write and is never null; get, entrySet and values
     * box it to Long.
     */
    long requiredFileCount;

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with a ClassCastException
        // before the lookup runs.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Returns the field directly for the four names, so on a fresh record targetPattern yields
     * null while requiredFileCount yields 0L; the original key object is used only for the
     * superclass lookup of other names.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "targetPattern":
            return this.targetPattern;
        case "requiredFiles":
            return this.requiredFiles;
        case "matchingMode":
            return this.matchingMode;
        case "requiredFileCount":
            return this.requiredFileCount;
        }
        return super.get(key);
    }

    /**
     * Only requiredFileCount is read from its own field, boxed; other keys go through get and
     * must hold a Long or the cast fails.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "requiredFileCount":
                return this.requiredFileCount;
        }
        return (Long) this.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "targetPattern":
                return this.targetPattern;
        }
        return (BString) this.get(key);
    }

    /**
     * Returns requiredFileCount without boxing; other keys are fetched through get and converted
     * by TypeChecker.anyToInt.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "requiredFileCount":
                return this.requiredFileCount;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Writes the matching field and returns its previous value, like a map put; on this path the
     * four names never reach the backing map, and only other names fall through to the superclass.
     */
    @SuppressWarnings("unchecked")
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
        case "targetPattern":
            BString old$targetPattern= this.targetPattern;
            this.targetPattern = (io.ballerina.runtime.api.values.BString) value;
            return old$targetPattern;
        case "requiredFiles":
            ArrayValue old$requiredFiles= this.requiredFiles;
            this.requiredFiles = (io.ballerina.runtime.internal.values.ArrayValue) value;
            return old$requiredFiles;
        case "matchingMode":
            Object old$matchingMode= this.matchingMode;
            this.matchingMode = value;
            return old$matchingMode;
        case "requiredFileCount":
            // The old count is boxed before the write, so replacing it on a fresh record returns
            // 0L rather than null; the new value is converted with TypeChecker.anyToInt instead of
            // being cast.
            Long old$requiredFileCount= this.requiredFileCount;
            this.requiredFileCount = TypeChecker.anyToInt(value);
            return old$requiredFileCount;
        }
        return super.putValue((K) key, (V) value);
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new insertion-ordered set on each call, so edits to the returned set or its
        // entries do not reach the fields or the backing map.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("targetPattern"), this.targetPattern));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requiredFiles"), this.requiredFiles));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("matchingMode"), this.matchingMode));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requiredFileCount"), this.requiredFileCount));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The four names report as present whatever they hold, so containsKey stays true even while
     * targetPattern is still null.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "targetPattern":
            return true;
        case "requiredFiles":
            return true;
        case "matchingMode":
            return true;
        case "requiredFileCount":
            return true;
        }
        return super.containsKey(key);
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.targetPattern);
        values.add(this.requiredFiles);
        values.add(this.matchingMode);
        values.add(this.requiredFileCount);}

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        // The four fields always count: an empty backing map gives 4, and two extra keys give 2 +
        // 4 = 6.
        int size = super.size();
        size = size + 4;
        return size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        // The freeze check runs before the name is examined, for every key including the four
        // field names.
        String fieldName = ((BString)  key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * The four field names can never be removed; only extra keys reach the superclass remove.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "targetPattern":
            throw new UnsupportedOperationException();
        case "requiredFiles":
            throw new UnsupportedOperationException();
        case "matchingMode":
            throw new UnsupportedOperationException();
        case "requiredFileCount":
            throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // The four field names come first, then the superclass keys; the set keeps that order and
        // drops repeats, and the array is always created as BString[].
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("targetPattern"));
        keys.add(StringUtils.fromString("requiredFiles"));
        keys.add(StringUtils.fromString("matchingMode"));
        keys.add(StringUtils.fromString("requiredFileCount"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on to MapValueImpl; the fields keep their Java defaults
     * until written.
     */
    public $FileDependencyCondition(TypedescValue type) {
        super(type);
    }

    public $FileDependencyCondition(Type type) {
        super(type);
    }
}
