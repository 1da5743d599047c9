/*
 * Holds a FileAgeFilter record as a Ballerina map, with minAge, maxAge and ageCalculationMode in
 * Java fields and any other key in the inherited MapValueImpl storage. minAge and maxAge are
 * optional: each has a presence flag that putValue sets and remove clears, and every view tests
 * those flags. ageCalculationMode has no flag and is always present. Entries, values and keys list
 * minAge, maxAge and ageCalculationMode in that order, then the inherited entries.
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
 * Map value of the FileAgeFilter record, keeping its fields in Java fields.
 */
public final class $FileAgeFilter<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    DecimalValue minAge;

    /**
     * Set on any write to minAge and cleared by remove; get returns null while it is false.
     */
    boolean minAgeIsPresent;

    DecimalValue maxAge;

    boolean maxAgeIsPresent;

    /**
     * Untyped and without a flag, so it counts as present even while null.
     */
    Object ageCalculationMode;

    @Override
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "maxAge" :
                if (!maxAgeIsPresent) {
                    return null;
                }
                return maxAge;
            case "minAge" :
                if (!minAgeIsPresent) {
                    return null;
                }
                return minAge;
            case "ageCalculationMode" :
                return ageCalculationMode;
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
            case "maxAge" :
                oldValue = this.maxAge;
                // The value is converted to a DecimalValue by TypeChecker.anyToDecimal before it
                // is stored. The flag is set even if the field was absent before, and the previous
                // DecimalValue or null is returned.
                this.maxAge = (TypeChecker.anyToDecimal(value));
                maxAgeIsPresent = true;
                return oldValue;
            case "minAge" :
                oldValue = this.minAge;
                this.minAge = (TypeChecker.anyToDecimal(value));
                minAgeIsPresent = true;
                return oldValue;
            case "ageCalculationMode" :
                oldValue = this.ageCalculationMode;
                this.ageCalculationMode = (value);
                return oldValue;
            default :
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * The order here fixes the iteration order of entrySet: minAge, maxAge, ageCalculationMode,
     * whatever order the fields were written in.
     */
    private void addEntry(LinkedHashSet set) {
        if (minAgeIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("minAge"), this.minAge));
        }
        if (maxAgeIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxAge"), this.maxAge));
        }
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ageCalculationMode"), this.ageCalculationMode));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "maxAge" :
                return this.maxAgeIsPresent;
            case "minAge" :
                return this.minAgeIsPresent;
            case "ageCalculationMode" :
                // Always true, even before ageCalculationMode is set.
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
        if (minAgeIsPresent) {
            ((List) collection).add(this.minAge);
        }
        if (maxAgeIsPresent) {
            ((List) collection).add(this.maxAge);
        }
        ((List) collection).add(this.ageCalculationMode);
    }

    @Override
    public int size() {
        // Example: only minAge set and no inherited keys gives 0 + 1 + 1 = 2. ageCalculationMode
        // is always counted.
        int superSize = super.size();
        if (minAgeIsPresent) {
            superSize += 1;
        }
        if (maxAgeIsPresent) {
            superSize += 1;
        }
        superSize += 1;
        return superSize;
    }

    @Override
    public void clear() {
        // Clearing is refused as a whole, even though the two optional ages could be removed one
        // by one.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The parent's freeze check runs before any field is cleared.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "maxAge" :
                // The flag is cleared and the field nulled, so a later get, containsKey or size
                // treats maxAge as never set. The previous value is returned.
                this.maxAgeIsPresent = false;
                Object oldValue = this.maxAge;
                this.maxAge = null;
                return oldValue;
            case "minAge" :
                this.minAgeIsPresent = false;
                // This reuses the oldValue variable declared in the maxAge case, which stays in
                // scope across the whole switch.
                oldValue = this.minAge;
                this.minAge = null;
                return oldValue;
            case "ageCalculationMode" :
                // ageCalculationMode cannot be removed, only overwritten.
                throw new UnsupportedOperationException();
            default :
                return super.remove(keyObj);
        }
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        // The BString array holds the set fields in declared order, then the inherited keys.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        if (minAgeIsPresent) {
            set.add(StringUtils.fromString("minAge"));
        }
        if (maxAgeIsPresent) {
            set.add(StringUtils.fromString("maxAge"));
        }
        set.add(StringUtils.fromString("ageCalculationMode"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $FileAgeFilter(TypedescValue type) {
        super(type);
    }

    public $FileAgeFilter(Type type) {
        super(type);
    }
}
