/*
 * Map value for a record with five known fields kept in Java fields: two ints held as long, two
 * strings, and databaseConfig held untyped; any other key is kept by the parent MapValueImpl. Each
 * operation switches on the key's string value, so known names read or write the Java field and
 * other names go to the parent. entrySet, values, getKeys and size merge the five fields with the
 * parent's entries, listing the fields first. The known fields always count as present, cannot be
 * removed, and clear throws. Every public entry point casts the key to BString.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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
 * Map value of the CoordinationConfig record, keeping its fields in Java fields.
 */
public final class $CoordinationConfig<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    Object databaseConfig;

    /**
     * Int fields are stored unboxed; putValue converts incoming values with TypeChecker.anyToInt.
     */
    long livenessCheckInterval;

    BString memberId;

    BString coordinationGroup;

    long heartbeatFrequency;

    @Override
    public V get(Object key) {
        // A key that is not a BString makes the cast throw ClassCastException.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "memberId" :
                return memberId;
            case "coordinationGroup" :
                return coordinationGroup;
            case "livenessCheckInterval" :
                return livenessCheckInterval;
            case "databaseConfig" :
                return databaseConfig;
            case "heartbeatFrequency" :
                return heartbeatFrequency;
            default :
                // Unknown names are looked up by the parent with the original key object.
                return super.get(keyObj);
        }
    }

    /**
     * The two int fields come back boxed. Any other name goes through get and is cast to Long,
     * which fails if that value is not a Long.
     */
    public Long getIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "livenessCheckInterval" :
                return livenessCheckInterval;
            case "heartbeatFrequency" :
                return heartbeatFrequency;
            default :
                return (Long) this.get(fieldName);
        }
    }

    @Override
    public BString getStringValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "memberId" :
                return memberId;
            case "coordinationGroup" :
                return coordinationGroup;
            default :
                return (BString) this.get(fieldName);
        }
    }

    @Override
    public long getUnboxedIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "livenessCheckInterval" :
                return livenessCheckInterval;
            case "heartbeatFrequency" :
                return heartbeatFrequency;
            default :
                // For names other than the two int fields, the value from get is converted with
                // anyToInt.
                return TypeChecker.anyToInt(this.get(fieldName));
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Returns the previous value; for an int field it comes back boxed. For example, setting
        // heartbeatFrequency from 5 to 10 returns 5.
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    @SuppressWarnings("unchecked")
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue;
        switch (fieldName) {
            case "memberId" :
                oldValue = this.memberId;
                this.memberId = (((BString) value));
                return oldValue;
            case "coordinationGroup" :
                oldValue = this.coordinationGroup;
                this.coordinationGroup = (((BString) value));
                return oldValue;
            case "livenessCheckInterval" :
                oldValue = this.livenessCheckInterval;
                this.livenessCheckInterval = (TypeChecker.anyToInt(value));
                return oldValue;
            case "databaseConfig" :
                oldValue = this.databaseConfig;
                this.databaseConfig = (value);
                return oldValue;
            case "heartbeatFrequency" :
                oldValue = this.heartbeatFrequency;
                this.heartbeatFrequency = (TypeChecker.anyToInt(value));
                return oldValue;
            default :
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        // The five field entries come first, in the fixed order databaseConfig,
        // livenessCheckInterval, memberId, coordinationGroup, heartbeatFrequency, followed by the
        // parent's entries. The entries are new SimpleEntry objects, so calling setValue on one
        // does not change the record.
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("databaseConfig"), this.databaseConfig));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("livenessCheckInterval"), this.livenessCheckInterval));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("memberId"), this.memberId));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("coordinationGroup"), this.coordinationGroup));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("heartbeatFrequency"), this.heartbeatFrequency));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * The five field names report true even when the field holds null.
     */
    public boolean containsKey(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "memberId" :
                return true;
            case "coordinationGroup" :
                return true;
            case "livenessCheckInterval" :
                return true;
            case "databaseConfig" :
                return true;
            case "heartbeatFrequency" :
                return true;
            default :
                return super.containsKey(keyObj);
        }
    }

    @Override
    public Collection<V> values() {
        // Values come in the same order as entrySet: the five fields first, then the parent's
        // values.
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection collection) {
        ((List) collection).add(this.databaseConfig);
        ((List) collection).add(this.livenessCheckInterval);
        ((List) collection).add(this.memberId);
        ((List) collection).add(this.coordinationGroup);
        ((List) collection).add(this.heartbeatFrequency);
    }

    @Override
    public int size() {
        // Parent entries plus the five fields; with two extra keys in the parent, the size is 7.
        int superSize = super.size();
        superSize += 5;
        return superSize;
    }

    @Override
    public void clear() {
        // Clearing is refused because the five fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before any removal, so a frozen map raises an error even for a key
        // that is not a known field.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object keyObj) {
        // Known fields cannot be removed; only keys held by the parent can.
        switch (fieldName) {
            case "memberId" :
                throw new UnsupportedOperationException();
            case "coordinationGroup" :
                throw new UnsupportedOperationException();
            case "livenessCheckInterval" :
                throw new UnsupportedOperationException();
            case "databaseConfig" :
                throw new UnsupportedOperationException();
            case "heartbeatFrequency" :
                throw new UnsupportedOperationException();
            default :
                return super.remove(keyObj);
        }
    }

    /**
     * Returns a BString array with the five field names first, then the parent's keys.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("databaseConfig"));
        set.add(StringUtils.fromString("livenessCheckInterval"));
        set.add(StringUtils.fromString("memberId"));
        set.add(StringUtils.fromString("coordinationGroup"));
        set.add(StringUtils.fromString("heartbeatFrequency"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $CoordinationConfig(TypedescValue type) {
        super(type);
    }

    public $CoordinationConfig(Type type) {
        super(type);
    }
}
