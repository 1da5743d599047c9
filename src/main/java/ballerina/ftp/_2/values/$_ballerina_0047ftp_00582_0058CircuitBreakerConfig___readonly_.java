/*
 * Holds a circuit-breaker configuration record as a Ballerina map. Its four known fields,
 * rollingWindow, failureThreshold, resetTime and failureCategories, are kept in Java fields, while
 * any other key goes to the storage inherited from MapValueImpl. Every operation switches on the
 * key's string value, answers from the fields for those four names and delegates to the superclass
 * otherwise. entrySet, values and getKeys list the four fields first and the superclass entries
 * after them. None of the four fields has a presence flag, so all four always count as contained,
 * always add 4 to size and can never be removed.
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

public final class $_ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    MapValue rollingWindow;
    /**
     * Kept as a primitive double; get boxes it to a Double on each read, and it is 0.0 until first
     * set.
     */
    double failureThreshold;
    /**
     * Written through TypeChecker.anyToDecimal rather than a cast.
     */
    DecimalValue resetTime;
    ArrayValue failureCategories;

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails the cast with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch(fieldName) {
            case "failureCategories":
                return this.failureCategories;
            case "rollingWindow":
                return this.rollingWindow;
            case "resetTime":
                return this.resetTime;
            case "failureThreshold":
                // The primitive is autoboxed to Double here.
                return this.failureThreshold;
            default:
                break;
        }
        return super.get(key);
    }

    /**
     * Reads failureThreshold directly without going through get. Any other key goes through get,
     * and its value must be a Double or null, otherwise the cast throws ClassCastException.
     */
    public Double getFloatValue(BString key) {
        switch (key.getValue()) {
            case "failureThreshold":
                return this.failureThreshold;
            default:
                break;
        }
        return (Double) get(key);
    }

    /**
     * The unboxed read for failureThreshold skips boxing entirely; for any other key,
     * TypeChecker.anyToFloat converts whatever get returns into a double.
     */
    public double getUnboxedFloatValue(BString key) {
        switch (key.getValue()) {
            case "failureThreshold":
                return this.failureThreshold;
            default:
                break;
        }
        return TypeChecker.anyToFloat(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value of the named field. Any name outside the four fields is stored in
     * the superclass.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch(fieldName) {
            case "failureCategories":
                ArrayValue failureCategories = this.failureCategories;
                this.failureCategories = (ArrayValue) value;
                return failureCategories;
            case "rollingWindow":
                MapValue rollingWindow = this.rollingWindow;
                // A map value of any type other than MapValueImpl fails this cast with
                // ClassCastException.
                this.rollingWindow = (MapValueImpl) value;
                return rollingWindow;
            case "resetTime":
                DecimalValue resetTime = this.resetTime;
                this.resetTime = TypeChecker.anyToDecimal(value);
                return resetTime;
            case "failureThreshold":
                // The old primitive is boxed before the write, so the caller receives the previous
                // number as a Double. The new value is converted with TypeChecker.anyToFloat
                // rather than cast.
                Double failureThreshold = this.failureThreshold;
                this.failureThreshold = TypeChecker.anyToFloat(value);
                return failureThreshold;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the four field entries precede the superclass
        // entries, and a fresh set is built on each call.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // The entries are added unconditionally, even when a field was never set and still holds
        // null or 0.0. They are SimpleEntry copies, so calling setValue on them does not change
        // the fields.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("rollingWindow"), this.rollingWindow));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failureThreshold"), this.failureThreshold));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("resetTime"), this.resetTime));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("failureCategories"), this.failureCategories));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * All four field names report true whether or not they were ever assigned; any other name is
     * checked in the superclass.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch(fieldName) {
            case "failureCategories": return true;
            case "rollingWindow": return true;
            case "resetTime": return true;
            case "failureThreshold": return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.rollingWindow);
        // The primitive is boxed to Double as it is added.
        values.add(this.failureThreshold);
        values.add(this.resetTime);
        values.add(this.failureCategories);
    }

    @Override
    public int size() {
        int size = super.size();
        // The four fields always count, so a map with no extra keys reports 0 + 4 = 4.
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the name is examined.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * All four field names throw UnsupportedOperationException; only keys held in the superclass
     * storage can actually be removed.
     */
    protected Object remove(String fieldName, Object key) {
        switch(fieldName) {
            case "failureCategories":
                throw new UnsupportedOperationException();
            case "rollingWindow":
                throw new UnsupportedOperationException();
            case "resetTime":
                throw new UnsupportedOperationException();
            case "failureThreshold":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // Field keys come first, then the superclass keys, copied into a new BString array.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        // New BString keys are created on every call, in the same order that addEntry and values
        // use.
        keySet.add(StringUtils.fromString("rollingWindow"));
        keySet.add(StringUtils.fromString("failureThreshold"));
        keySet.add(StringUtils.fromString("resetTime"));
        keySet.add(StringUtils.fromString("failureCategories"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the typedesc or type to the superclass, so the object fields
     * start null and failureThreshold starts at 0.0.
     */
    public $_ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_(Type type) {
        super(type);
    }
}
