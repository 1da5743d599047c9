/*
 * Holds a record with two optional decimal fields, minAge and maxAge, and an always-present
 * ageCalculationMode, each in its own slot, while any other key is kept in the inherited map. Each
 * optional field has a presence flag that put sets and remove clears. The get, containsKey,
 * entrySet, values, getKeys and size methods read these flags, so an unset or removed age is left
 * out. Views list present fields in the order minAge, maxAge, ageCalculationMode, then inherited
 * entries. Only ageCalculationMode refuses removal, and the map can't be cleared.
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

/**
 * Every override casts the key to BString, so a key of another type throws ClassCastException.
 */
public final class $_ballerina_0047ftp_00582_0058FileAgeFilter___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    DecimalValue minAge;
    // Whether the optional "minAge" field is set.
    boolean minAgePresent;
    DecimalValue maxAge;
    // Whether the optional "maxAge" field is set.
    boolean maxAgePresent;
    /**
     * Untyped slot stored as given; it is always reported present and reads as null until written.
     */
    Object ageCalculationMode;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "minAge":
                // An unset age reads as null regardless of what the field holds.
                if (!minAgePresent) {
                    return null;
                }
                return minAge;
            case "maxAge":
                if (!maxAgePresent) {
                    return null;
                }
                return maxAge;
            case "ageCalculationMode":
                return ageCalculationMode;
            default:
                return super.get(key);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Ages are converted with TypeChecker.anyToDecimal rather than cast, and their flag is set so
     * the field shows in every view. The returned previous value is null when the field was unset.
     */
    protected Object putValue(String name, Object key, Object value) {
        DecimalValue decValue;
        switch (name) {
            case "minAge":
                decValue = this.minAge;
                this.minAge = TypeChecker.anyToDecimal(value);
                this.minAgePresent = true;
                return decValue;
            case "maxAge":
                decValue = this.maxAge;
                this.maxAge = TypeChecker.anyToDecimal(value);
                this.maxAgePresent = true;
                return decValue;
            case "ageCalculationMode":
                Object objectValue = this.ageCalculationMode;
                this.ageCalculationMode = value;
                return objectValue;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return (Set<Map.Entry<K, V>>) entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<BString, Object>> entrySet) {
        // Skipped while absent, so an unset age never appears as a null-valued entry.
        if (minAgePresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("minAge"), minAge));
        }

        if (maxAgePresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxAge"), maxAge));
        }
        // ageCalculationMode is always listed, even while null.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ageCalculationMode"),
                ageCalculationMode));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "minAge":
                return minAgePresent;
            case "maxAge":
                return maxAgePresent;
            case "ageCalculationMode":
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
        if (minAgePresent) {
            values.add(minAge);
        }

        if (maxAgePresent) {
            values.add(maxAge);
        }
        values.add(ageCalculationMode);
    }

    @Override
    public int size() {
        int size = super.size();
        // Each age counts only when present. With only maxAge set and one inherited key, size is 1
        // + 1 (maxAge) + 1 (ageCalculationMode) = 3.
        if (minAgePresent) {
            size++;
        }

        if (maxAgePresent) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze-status check runs before dispatch, so it applies to field names and inherited
        // keys alike.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    protected Object remove(String name, Object key) {
        DecimalValue value;
        switch (name) {
            case "minAge":
                // Clears the flag and nulls the field, then returns the old decimal; a second
                // remove of the same age returns null.
                this.minAgePresent = false;
                value = this.minAge;
                this.minAge = null;
                return value;
            case "maxAge":
                this.maxAgePresent = false;
                value = this.maxAge;
                this.maxAge = null;
                return value;
            case "ageCalculationMode":
                // ageCalculationMode can't be removed, unlike the two ages.
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * Present ages come first, then ageCalculationMode, then inherited keys, returned as a BString
     * array in that order.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet<BString> keySet) {
        if (minAgePresent) {
            keySet.add(StringUtils.fromString("minAge"));
        }

        if (maxAgePresent) {
            keySet.add(StringUtils.fromString("maxAge"));
        }
        keySet.add(StringUtils.fromString("ageCalculationMode"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047ftp_00582_0058FileAgeFilter___readonly_(TypedescValue typedescValue) {
        super(typedescValue);
    }

    public $_ballerina_0047ftp_00582_0058FileAgeFilter___readonly_(Type type) {
        super(type);
    }

}
