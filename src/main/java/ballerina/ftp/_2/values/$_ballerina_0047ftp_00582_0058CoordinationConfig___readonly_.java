/*
 * Holds a record with five named fields in their own Java fields, while any other key goes to the
 * inherited map storage. Every lookup, write, membership test and removal casts the key to BString
 * and switches on its text. The five field names are served from the fields, and anything else is
 * passed to the MapValueImpl superclass. The entrySet, values and getKeys views list the five
 * fields first, in declaration order, then the inherited entries, and size adds five to the
 * inherited count. The five fields are always reported as present and can't be removed, and the
 * map can't be cleared.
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
 * Keys are expected to be BString at runtime: every override casts the key to BString, so any
 * other key type throws ClassCastException.
 */
public final class $_ballerina_0047ftp_00582_0058CoordinationConfig___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Untyped slot: put stores any value here without conversion or cast, and it reads as null
     * until first written.
     */
    Object databaseConfig;
    /**
     * The integer fields are primitive long, so before any put they read as 0 rather than null,
     * and get returns them boxed as Long.
     */
    long livenessCheckInterval;
    BString memberId;
    BString coordinationGroup;
    long heartbeatFrequency;

    @Override
    public V get(Object key) {
        // The BString is unwrapped to its Java string for the switch, while the original key
        // object is kept for the superclass fallback.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "databaseConfig" :
                return databaseConfig;
            case "livenessCheckInterval" :
                return livenessCheckInterval;
            case "memberId" :
                return memberId;
            case "coordinationGroup" :
                return coordinationGroup;
            case "heartbeatFrequency" :
                return heartbeatFrequency;
        }
        return super.get(key);
    }

    /**
     * Boxed variant: the two integer fields are returned directly. Any other key goes through get
     * and is cast to Long, which throws ClassCastException if that value isn't a Long.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "livenessCheckInterval" :
                return livenessCheckInterval;
            case "heartbeatFrequency" :
                return heartbeatFrequency;
        }
        return (Long) get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "memberId" :
                return memberId;
            case "coordinationGroup" :
                return coordinationGroup;
        }
        // The fallback covers inherited keys and also the field databaseConfig, whose value fails
        // the cast unless it happens to be a BString.
        return (BString) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "livenessCheckInterval" :
                return livenessCheckInterval;
            case "heartbeatFrequency" :
                return heartbeatFrequency;
        }
        // For keys other than the two integer fields, the looked-up value is converted by
        // TypeChecker.anyToInt instead of being cast, so it doesn't need to already be a Long.
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value; for the integer fields that is the old primitive boxed, e.g. 0L
     * on the first write. Integer inputs pass through TypeChecker.anyToInt, while memberId and
     * coordinationGroup are cast to BString and throw ClassCastException for other types.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue = null;
        switch (fieldName) {
            case "databaseConfig" :
                oldValue = databaseConfig;
                this.databaseConfig = value;
                return oldValue;
            case "livenessCheckInterval" :
                oldValue = livenessCheckInterval;
                this.livenessCheckInterval = TypeChecker.anyToInt(value);
                return oldValue;
            case "memberId" :
                oldValue = memberId;
                this.memberId = (BString) value;
                return oldValue;
            case "coordinationGroup" :
                oldValue = coordinationGroup;
                this.coordinationGroup = (BString) value;
                return oldValue;
            case "heartbeatFrequency" :
                oldValue = heartbeatFrequency;
                this.heartbeatFrequency = TypeChecker.anyToInt(value);
                return oldValue;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        // Fields are added before the inherited entries so they lead the iteration order that
        // LinkedHashSet keeps.
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("databaseConfig"), databaseConfig));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("livenessCheckInterval"),
                livenessCheckInterval));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("memberId"), memberId));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("coordinationGroup"), coordinationGroup));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("heartbeatFrequency"), heartbeatFrequency));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The five field names answer true unconditionally, even before any put, since a zero or null
     * field still counts as a key.
     */
    public boolean containsKey(String key, Object keyObj) {
        switch (key) {
            case "databaseConfig" :
                return true;
            case "livenessCheckInterval" :
                return true;
            case "memberId" :
                return true;
            case "coordinationGroup" :
                return true;
            case "heartbeatFrequency" :
                return true;
        }
        return super.containsKey(keyObj);
    }

    @Override
    public Collection<V> values() {
        List list = new ArrayList<V>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection list) {
        list.add(databaseConfig);
        list.add(livenessCheckInterval);
        list.add(memberId);
        list.add(coordinationGroup);
        list.add(heartbeatFrequency);
    }

    @Override
    public int size() {
        int size = super.size();
        // The five fields are not held in the inherited map, so they are added to its count; with
        // two inherited keys, size is 2 + 5 = 7.
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused for the whole map, inherited entries included.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze-status check runs before dispatch, so it applies to field names and inherited
        // keys alike.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * Each of the five field names throws UnsupportedOperationException; only other keys are
     * removed from the inherited map.
     */
    protected Object remove(String key, Object keyObj) {
        switch (key) {
            case "databaseConfig" :
                throw new UnsupportedOperationException();
            case "livenessCheckInterval" :
                throw new UnsupportedOperationException();
            case "memberId" :
                throw new UnsupportedOperationException();
            case "coordinationGroup" :
                throw new UnsupportedOperationException();
            case "heartbeatFrequency" :
                throw new UnsupportedOperationException();
        }
        return super.remove(keyObj);
    }

    /**
     * Field names come first, then inherited keys; the LinkedHashSet keeps that order and holds
     * each key once.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("databaseConfig"));
        keys.add(StringUtils.fromString("livenessCheckInterval"));
        keys.add(StringUtils.fromString("memberId"));
        keys.add(StringUtils.fromString("coordinationGroup"));
        keys.add(StringUtils.fromString("heartbeatFrequency"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Adds no handling of its own; initial entries go straight to the superclass.
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047ftp_00582_0058CoordinationConfig___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058CoordinationConfig___readonly_(Type type) {
        super(type);
    }
}
