/*
 * Holds a record's four fields count, interval, backOffFactor and maxWaitInterval in plain Java
 * fields while still acting as a runtime map. Each map operation reads the key's string, handles
 * those four names itself and hands every other key to the MapValueImpl parent, where any extra
 * entries live. Entries, keys, values and size join the four fixed fields, listed first in
 * declaration order, with whatever the parent holds. The four names always count as present, so
 * none of them can be removed and clear is refused.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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

public final class $RetryConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Primitive long, so before any put it reads as 0, and get returns it boxed as a Long.
     */
    long count;
    /**
     * The three decimal fields stay null until a put sets them, and get returns that null instead
     * of asking the parent.
     */
    DecimalValue interval;
    DecimalValue backOffFactor;
    DecimalValue maxWaitInterval;

    @Override
    public V get(Object key) {
        // Keys must be BString or the cast throws ClassCastException; the string picks the field
        // while the original key object is kept for the parent lookup.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "count":
                return this.count;
            case "interval":
                return this.interval;
            case "backOffFactor":
                return this.backOffFactor;
            case "maxWaitInterval":
                return this.maxWaitInterval;
        }
        // Any name other than the four fixed fields is looked up in the parent map's own storage.
        return super.get(key);
    }

    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "count":
                return this.count;
        }

        // Other keys go through get and the result is cast, so a stored value that is not a Long
        // throws ClassCastException.
        return (Long) this.get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "count":
                return this.count;
        }

        return TypeChecker.anyToInt(this.get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "count":
                // The old value is boxed before the overwrite so the caller gets it back, as
                // Map.put does; on a fresh instance this is 0L, not null.
                Long countCopy = this.count;
                // Converted through the type checker rather than cast, so the field stays a
                // primitive long.
                this.count = TypeChecker.anyToInt(value);
                return countCopy;
            case "interval":
                DecimalValue interval = this.interval;
                this.interval = TypeChecker.anyToDecimal(value);
                return interval;
            case "backOffFactor":
                DecimalValue backOffFactor = this.backOffFactor;
                this.backOffFactor = TypeChecker.anyToDecimal(value);
                return backOffFactor;
            case "maxWaitInterval":
                DecimalValue maxWaitInterval = this.maxWaitInterval;
                this.maxWaitInterval = TypeChecker.anyToDecimal(value);
                return maxWaitInterval;
        }
        // Unknown names are stored in the parent through unchecked casts.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the fixed fields come out first, then the
        // parent's entries.
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Each call builds new SimpleEntry objects, so calling setValue on one changes only that
        // entry, not the field.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("count"), this.count));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("interval"), this.interval));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("backOffFactor"), this.backOffFactor));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxWaitInterval"), this.maxWaitInterval));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * The fixed names report true even while a decimal field is still null.
     */
    public boolean containsKey(String key, Object keyObj) {
        switch (key) {
            case "count":
                return true;
            case "interval":
                return true;
            case "backOffFactor":
                return true;
            case "maxWaitInterval":
                return true;
        }
        return super.containsKey(keyObj);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    private void values(Collection values) {
        values.add(this.count);
        values.add(this.interval);
        values.add(this.backOffFactor);
        values.add(this.maxWaitInterval);
    }

    @Override
    public int size() {
        // Parent entries plus the four fixed fields: a parent holding one extra field gives 1 + 4
        // = 5.
        int size = super.size();
        ++size;
        ++size;
        ++size;
        ++size;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (((BString) key).getValue());
        // The parent's freeze check runs before the key is examined, so it covers fixed and extra
        // keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "count":
                // Fixed fields must always be present, so each of them refuses removal.
                throw new UnsupportedOperationException();
            case "interval":
                throw new UnsupportedOperationException();
            case "backOffFactor":
                throw new UnsupportedOperationException();
            case "maxWaitInterval":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keysSet = new LinkedHashSet();
        this.getKeys(keysSet);
        keysSet.addAll(super.keySet());
        // Passing a BString array makes the result's runtime type BString[] even though it is
        // returned as K[].
        return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("count"));
        keys.add(StringUtils.fromString("interval"));
        keys.add(StringUtils.fromString("backOffFactor"));
        keys.add(StringUtils.fromString("maxWaitInterval"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the parent; the fields keep Java defaults until puts
     * fill them.
     */
    public $RetryConfig(TypedescValue type) {
        super(type);
    }

    public $RetryConfig(Type type) {
        super(type);
    }

}
