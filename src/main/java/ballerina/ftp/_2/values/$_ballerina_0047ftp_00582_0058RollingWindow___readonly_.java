/*
 * Presents a map keyed by BString in which requestVolumeThreshold, timeWindow and bucketSize are
 * held in Java fields and all other keys fall through to the inherited MapValueImpl storage.
 * Lookups, updates, presence checks and removals switch on the key's string value, serve those
 * three fields directly and otherwise delegate to the superclass. Entry, value and key listings
 * put the three fields first, in the order requestVolumeThreshold, timeWindow, bucketSize, then
 * append the inherited contents, and size adds three to the inherited count. The field entries can
 * be replaced but not removed, and clear always throws.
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
 * Rolling Window.
 * 
 */
public final class $_ballerina_0047ftp_00582_0058RollingWindow___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Unboxed long, so reads through get return it boxed as a Long and a new instance reads 0.
     */
    long requestVolumeThreshold;

    /**
     * Both decimal fields are null until a value is put, yet containsKey already reports them
     * present.
     */
    DecimalValue timeWindow;

    DecimalValue bucketSize;

    @Override
    public V get(Object keyObj) {
        return (V) this.get(((BString) keyObj).getValue(), keyObj);
    }

    public Object get(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "timeWindow":
                return timeWindow;
            case "requestVolumeThreshold":
                return requestVolumeThreshold;
            case "bucketSize":
                return bucketSize;
            default:
                // Only keys outside the three fields reach the inherited lookup.
                return super.get(keyObj);
        }
    }

    public java.lang.Long getIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "requestVolumeThreshold":
                return requestVolumeThreshold;
            default:
                // Keys other than requestVolumeThreshold are read via get and cast to Long, so
                // their stored value must already be a Long.
                return (Long) this.get(fieldName);
        }
    }

    @Override
    public long getUnboxedIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "requestVolumeThreshold":
                return requestVolumeThreshold;
            default:
                // Other keys are converted with anyToInt instead of being cast.
                return TypeChecker.anyToInt(this.get(fieldName));
        }
    }

    @Override
    protected V putValue(K keyObj, V value) {
        return (V) this.putValue(((BString) keyObj).getValue(), keyObj, value);
    }

    /**
     * Returns the previous value; for example, if timeWindow holds 60 and 30 is put, the field
     * becomes the decimal 30 and 60 is returned. Two locals exist because the decimal cases and
     * the integer case return different types.
     */
    protected Object putValue(java.lang.String fieldName, Object keyObj, Object value) {
        DecimalValue prevValue;
        Long prevValue2;
        switch (fieldName) {
            case "timeWindow":
                prevValue = this.timeWindow;
                this.timeWindow = TypeChecker.anyToDecimal(value);
                return prevValue;
            case "requestVolumeThreshold":
                prevValue2 = this.requestVolumeThreshold;
                // The previous long was boxed into prevValue2 before this overwrite, and anyToInt
                // converts the incoming value.
                this.requestVolumeThreshold = TypeChecker.anyToInt(value);
                return prevValue2;
            case "bucketSize":
                prevValue = this.bucketSize;
                this.bucketSize = TypeChecker.anyToDecimal(value);
                return prevValue;
            default:
                // Keys outside the three fields are stored by the superclass.
                return super.putValue((K) keyObj, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the field entries lead iteration; the set is
        // rebuilt on each call, so later puts to the fields do not alter it.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requestVolumeThreshold"),
                this.requestVolumeThreshold));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("timeWindow"), this.timeWindow));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("bucketSize"), this.bucketSize));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "timeWindow":
                return true;
            case "requestVolumeThreshold":
                return true;
            case "bucketSize":
                return true;
            default:
                return super.containsKey(keyObj);
        }
    }

    @Override
    public Collection<V> values() {
        // Values follow the same order as entrySet: the three fields, then the inherited values.
        List valueList = new ArrayList();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    private void values(Collection valueList) {
        ((List) valueList).add(this.requestVolumeThreshold);
        ((List) valueList).add(this.timeWindow);
        ((List) valueList).add(this.bucketSize);
    }

    @Override
    public int size() {
        int size = super.size();
        // With nothing stored in the superclass the size is 3; with one extra key it is 4.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, leaving field and inherited entries untouched.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The inherited freeze-status check runs for every key before the field switch decides
        // whether removal is possible.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "timeWindow":
                // The three field entries cannot be removed; only inherited keys reach
                // super.remove.
                throw new UnsupportedOperationException();
            case "requestVolumeThreshold":
                throw new UnsupportedOperationException();
            case "bucketSize":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet tempKeySet = new LinkedHashSet();
        getKeys(tempKeySet);
        tempKeySet.addAll(super.keySet());
        // The array is allocated as BString and cast to K[], with the three field keys ahead of
        // the inherited ones.
        return (K[]) tempKeySet.toArray(new BString[tempKeySet.size()]);
    }

    private void getKeys(LinkedHashSet tempKeySet) {
        tempKeySet.add(StringUtils.fromString("requestVolumeThreshold"));
        tempKeySet.add(StringUtils.fromString("timeWindow"));
        tempKeySet.add(StringUtils.fromString("bucketSize"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on, so the fields keep their Java defaults of 0 and
     * null.
     */
    public $_ballerina_0047ftp_00582_0058RollingWindow___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058RollingWindow___readonly_(Type type) {
        super(type);
    }
}
