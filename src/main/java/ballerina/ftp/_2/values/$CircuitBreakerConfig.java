/*
 * Holds a record-shaped map with four required fields, rollingWindow, failureThreshold, resetTime
 * and failureCategories, kept in Java fields, while other keys go to the parent MapValueImpl.
 * Because the fields are required, containsKey always reports them, size always adds four, and
 * remove refuses each of them. failureThreshold is kept as a primitive double and resetTime as a
 * DecimalValue, so putValue converts incoming values through TypeChecker. The float getters can
 * return the threshold without boxing. Every view lists the four fields first, then the parent
 * map's contents.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class $CircuitBreakerConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    MapValue rollingWindow;

    /**
     * Stored unboxed; get, entrySet and values hand it out as a boxed Double.
     */
    double failureThreshold;

    /**
     * Always set through TypeChecker.anyToDecimal in putValue, so it holds a DecimalValue whatever
     * numeric value was written.
     */
    DecimalValue resetTime;

    ArrayValue failureCategories;



    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "failureCategories":
                return this.failureCategories;
            case "rollingWindow":
                return this.rollingWindow;
            case "resetTime":
                return this.resetTime;
            case "failureThreshold":
                return this.failureThreshold;
        }
        return super.get(key);
    }

    /**
     * Answers the threshold straight from its field; for any other key, the result of get is cast
     * to Double.
     */
    public Double getFloatValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "failureThreshold":
                return this.failureThreshold;
            }
        return (Double) get(key);
    }

    /**
     * Uses the same shortcut as getFloatValue, but converts other keys with TypeChecker.anyToFloat
     * instead of a cast, and returns the threshold without boxing it.
     */
    public double getUnboxedFloatValue(BString key) {
        BString fieldName = key;
        switch (fieldName.getValue()) {
            case "failureThreshold":
                return this.failureThreshold;
            }
        return TypeChecker.anyToFloat(get(key));
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * rollingWindow is cast to MapValueImpl and failureCategories to ArrayValue, while resetTime
     * and failureThreshold are converted through TypeChecker. Each case returns the field's
     * previous value.
     */
    protected Object putValue(String fieldName, Object key, Object newValue) {
        switch (fieldName) {
            case "failureCategories":
                ArrayValue oldfailureCategories = this.failureCategories;
                this.failureCategories = (ArrayValue) newValue;
                return oldfailureCategories;
            case "rollingWindow":
                MapValue oldRollingWindow = this.rollingWindow;
                this.rollingWindow = (MapValueImpl) newValue;
                return oldRollingWindow;
            case "resetTime":
                DecimalValue oldResetTime = this.resetTime;
                this.resetTime = TypeChecker.anyToDecimal(newValue);
                return oldResetTime ;
            case "failureThreshold":
                // The old threshold is boxed before it is overwritten, so the caller gets back the
                // previous value.
                Double oldFailureThreshold = this.failureThreshold;
                this.failureThreshold = TypeChecker.anyToFloat(newValue);
                return oldFailureThreshold;
        }
        return super.putValue((K) key, (V) newValue);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * The entries are snapshot pairs, so setValue on them does not write back into the fields. The
     * threshold is autoboxed into a Double here.
     */
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("rollingWindow"), this.rollingWindow));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failureThreshold"), this.failureThreshold));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("resetTime"), this.resetTime));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failureCategories"), this.failureCategories));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    /**
     * All four fields are required, so they always count as present, even while a field holds
     * null.
     */
    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "failureCategories":
                return true;
            case "rollingWindow":
                return true;
            case "resetTime":
                return true;
            case "failureThreshold":
                return true;
        }
        return super.containsKey(keyRef);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * The order matches addEntry and getKeys, so values, entries and keys line up position by
     * position for the fixed fields.
     */
    private void values(Collection<V> values) {
        values.add((V) this.rollingWindow);
        values.add((V) Double.valueOf(this.failureThreshold));
        values.add((V) this.resetTime);
        values.add((V) this.failureCategories);

    }

    /**
     * For example, with two extra entries in the parent map the result is 2 + 4 = 6.
     */
    public int size() {
        int size = super.size();
        size =  size + 4;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The freeze check runs before the field switch, so if it throws, the refusal below is never
     * reached.
     */
    public V remove(Object key) {
        BString fieldName = (BString) key;
        super.validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    /**
     * Each required field refuses removal, so only keys held by the parent map can be removed.
     */
    protected Object remove(String key, Object keyRef) {
        switch (key) {
            case "failureCategories":
                throw new UnsupportedOperationException();
            case "rollingWindow":
                throw new UnsupportedOperationException();
            case "resetTime":
                throw new UnsupportedOperationException();
            case "failureThreshold":
                throw new UnsupportedOperationException();
            }
        return super.remove(keyRef);
    }

    /**
     * Returns the four field names in their fixed order, then the parent map's keys, all in a
     * BString array.
     */
    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<Object> keys) {
        keys.add(StringUtils.fromString("rollingWindow"));
        keys.add(StringUtils.fromString("failureThreshold"));
        keys.add(StringUtils.fromString("resetTime"));
        keys.add(StringUtils.fromString("failureCategories"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $CircuitBreakerConfig(TypedescValue type){
        super(type);
    }

    public $CircuitBreakerConfig(Type mapType) {
        super(mapType);
    }
}
