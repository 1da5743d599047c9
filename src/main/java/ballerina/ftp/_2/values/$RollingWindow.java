/*
 * Keeps three record fields, requestVolumeThreshold, timeWindow and bucketSize, in Java fields of
 * a runtime map and routes every other key to the inherited MapValueImpl storage. Reads and writes
 * switch on the key's string value; the combined views put the three fixed entries first, in
 * declaration order, ahead of the parent's entries. The fixed fields are always counted as
 * present, so removing one or clearing the map throws UnsupportedOperationException.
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

public final class $RollingWindow<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Primitive long: 0 until written, and boxed to Long whenever it is returned through get, an
     * entry or the values list.
     */
    long requestVolumeThreshold;
    /**
     * The decimal fields are null until a put sets them; get still returns that null rather than
     * falling through to the parent.
     */
    DecimalValue timeWindow;
    DecimalValue bucketSize;

    @Override
    public V get(Object key) {
        // The key is cast to BString; its string chooses the case and the raw key is what the
        // parent receives.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "requestVolumeThreshold":
                return this.requestVolumeThreshold;
            case "timeWindow":
                return this.timeWindow;
            case "bucketSize":
                return this.bucketSize;
        }
        // Names outside the three fixed fields are read from the parent map.
        return super.get(key);
    }

    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "requestVolumeThreshold":
                return requestVolumeThreshold;
        }
        // Other keys are read through get and cast to Long, which throws ClassCastException for
        // any other value type.
        return (Long) this.get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "requestVolumeThreshold":
                return requestVolumeThreshold;
        }
        // For other keys the generic value is turned into a long by the runtime's type checker.
        return TypeChecker.anyToInt(this.get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "requestVolumeThreshold":
                // Captured and boxed before the write so the previous value can be returned, 0L
                // for a fresh instance.
                Long requestVolumeThresholdCopy = this.requestVolumeThreshold;
                this.requestVolumeThreshold = TypeChecker.anyToInt(value);
                return requestVolumeThresholdCopy;
            case "timeWindow":
                DecimalValue timeWindow = this.timeWindow;
                // The incoming value goes through the type checker's decimal conversion instead of
                // a plain cast.
                this.timeWindow = TypeChecker.anyToDecimal(value);
                return timeWindow;
            case "bucketSize":
                DecimalValue bucketSize = this.bucketSize;
                this.bucketSize = TypeChecker.anyToDecimal(value);
                return bucketSize;
        }
        // Other names are stored in the parent through unchecked casts.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts the three fixed entries first, then the parent's.
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("requestVolumeThreshold"), this.requestVolumeThreshold));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("timeWindow"), this.timeWindow));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("bucketSize"), this.bucketSize));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object keyObj) {
        switch (key) {
            case "requestVolumeThreshold":
                return true;
            case "timeWindow":
                return true;
            case "bucketSize":
                return true;
        }
        // Only unknown names depend on the parent; the three fixed names answer true even while a
        // decimal is null.
        return super.containsKey(keyObj);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.requestVolumeThreshold);
        values.add(this.timeWindow);
        values.add(this.bucketSize);
    }

    @Override
    public int size() {
        // The three fixed fields are always added, so an instance with no extra entries reports 0
        // + 3 = 3.
        int size = super.size();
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
        // Freeze status is checked first, before the field switch, for every key.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            // Fixed fields must stay present, so each refuses removal.
            case "requestVolumeThreshold":
                throw new UnsupportedOperationException();
            case "timeWindow":
                throw new UnsupportedOperationException();
            case "bucketSize":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keysSet = new LinkedHashSet();
        this.getKeys(keysSet);
        keysSet.addAll(super.keySet());
        // Fixed keys come first, then the parent's keys in their order; the BString array sets the
        // runtime array type.
        return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("requestVolumeThreshold"));
        keys.add(StringUtils.fromString("timeWindow"));
        keys.add(StringUtils.fromString("bucketSize"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Constructors pass the type to the parent only; no field is set here.
     */
    public $RollingWindow(TypedescValue type) {
        super(type);
    }

    public $RollingWindow(Type type) {
        super(type);
    }

}
