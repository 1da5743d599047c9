/*
 * Presents a map keyed by BString whose entries key, cert, mode, dataChannelProtection and
 * verifyHostName live in Java fields, with all other keys delegated to the inherited MapValueImpl
 * storage. key and cert are optional: each pairs a value field with a presence flag that putValue
 * sets and remove clears. get, containsKey, entrySet, values, getKeys and size all consult those
 * flags before including either entry. mode, dataChannelProtection and verifyHostName are always
 * reported present and cannot be removed. Every listing builds a new collection with the field
 * entries first and the inherited contents after.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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
 * FTP Client SecureSocket.
 * 
 */
public final class $_ballerina_0047ftp_00582_0058SecureSocket___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    MapValue key;

    /**
     * Tracks whether key has been put; while false, get returns null for key, containsKey reports
     * it absent, and the listings and size leave it out.
     */
    boolean keyPresent = false;

    Object cert;

    /**
     * Plays the same role for cert that keyPresent plays for key.
     */
    boolean certPresent = false;

    Object mode;

    Object dataChannelProtection;

    /**
     * Unboxed, so it reads false until a value is put, and get returns it boxed as a Boolean.
     */
    boolean verifyHostName;

    @Override
    public V get(Object keyObj) {
        return (V) this.get(((BString) keyObj).getValue(), keyObj);
    }

    public Object get(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "dataChannelProtection":
                return dataChannelProtection;
            case "key":
                // The flag, not the field, decides presence, so an absent key answers null without
                // consulting the superclass.
                if (!this.keyPresent) {
                    return null;
                }
                return key;
            case "cert":
                if (!this.certPresent) {
                    return null;
                }
                return cert;
            case "mode":
                return mode;

            case "verifyHostName":
                return verifyHostName;

            default:
                return super.get(keyObj);
        }
    }

    public java.lang.Boolean getBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "verifyHostName":
                return verifyHostName;
            default:
                // Other keys are read via get and cast to Boolean, so their stored value must
                // already be a Boolean.
                return (Boolean) this.get(fieldName);
        }
    }

    public boolean getUnboxedBooleanValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "verifyHostName":
                return verifyHostName;
            default:
                // Other keys are cast to Boolean and then auto-unboxed, so their stored value must
                // be a non-null Boolean.
                return (Boolean) this.get(fieldName);
        }
    }

    @Override
    protected V putValue(K keyObj, V value) {
        return (V) this.putValue(((BString) keyObj).getValue(), keyObj, value);
    }

    /**
     * Returns the previous field value; mode, dataChannelProtection and cert are stored as given,
     * while key is cast to MapValueImpl and verifyHostName to Boolean.
     */
    protected Object putValue(java.lang.String fieldName, Object keyObj, Object value) {
        Object prevValue;
        switch (fieldName) {
            case "dataChannelProtection":
                prevValue = this.dataChannelProtection;
                this.dataChannelProtection = value;
                return prevValue;
            case "key":
                prevValue = this.key;
                // A value of another type fails this cast before the field or keyPresent changes,
                // so the entry keeps its earlier state.
                this.key = (MapValueImpl) value;
                // The flag is set whatever the value, so putting null still makes key present with
                // a null value.
                this.keyPresent = true;
                return prevValue;
            case "cert":
                prevValue = this.cert;
                this.cert = value;
                this.certPresent = true;
                return prevValue;
            case "mode":
                prevValue = this.mode;
                this.mode = value;
                return prevValue;
            case "verifyHostName":
                java.lang.Boolean prevValue2 = verifyHostName;
                verifyHostName = (java.lang.Boolean) value;
                return prevValue2;
            default:
                // Keys outside the five fields are stored by the superclass.
                return super.putValue((K) keyObj, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Optional entries are added only when their flags are set, keeping entrySet consistent
        // with containsKey and getKeys.
        if (this.keyPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("key"), this.key));
        }
        if (this.certPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("cert"), this.cert));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("mode"), this.mode));
        entrySet.add(
                new AbstractMap.SimpleEntry(StringUtils.fromString("dataChannelProtection"), this.dataChannelProtection));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("verifyHostName"), this.verifyHostName));

    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "dataChannelProtection":
                return true;
            case "key":
                // Unlike the three always-present fields, these answers follow the presence flags.
                return this.keyPresent;
            case "cert":
                return this.certPresent;
            case "mode":
                return true;
            case "verifyHostName":
                return true;
            default:
                return super.containsKey(keyObj);
        }
    }

    @Override
    public Collection<V> values() {
        List valueList = new ArrayList();
        values(valueList);
        valueList.addAll(super.values());
        return valueList;
    }

    /**
     * Field values follow the same order and flag checks as entrySet and getKeys: key, cert, mode,
     * dataChannelProtection, verifyHostName.
     */
    private void values(Collection valueList) {
        if (this.keyPresent) {
            ((List) valueList).add(this.key);
        }
        if (this.certPresent) {
            ((List) valueList).add(this.cert);
        }
        ((List) valueList).add(this.mode);
        ((List) valueList).add(this.dataChannelProtection);
        ((List) valueList).add(this.verifyHostName);

    }

    @Override
    public int size() {
        int size = super.size();
        if (this.keyPresent) {
            size += 1;
        }
        if (this.certPresent) {
            size += 1;
        }
        // For example, with key present, cert absent and nothing in the superclass, the size is 0
        // + 1 + 3 = 4.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so no entry, optional or not, is cleared this way.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The inherited freeze-status check runs before any field handling, including the clearing
        // of key or cert.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        Object value;
        switch (fieldName) {
            case "dataChannelProtection":
                // mode, dataChannelProtection and verifyHostName cannot be removed; only key, cert
                // and inherited keys can.
                throw new UnsupportedOperationException();
            case "key":
                // Clears the flag, nulls the field and returns the old value; removing key a
                // second time returns null because the field was already nulled.
                this.keyPresent = false;
                value = this.key;
                this.key = null;
                return value;
            case "cert":
                this.certPresent = false;
                value = this.cert;
                this.cert = null;
                return value;
            case "mode":
                throw new UnsupportedOperationException();
            case "verifyHostName":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet tempKeySet = new LinkedHashSet();
        getKeys(tempKeySet);
        tempKeySet.addAll(super.keySet());
        // The array is allocated as BString and cast to K[], with present field keys ahead of
        // inherited ones.
        return (K[]) tempKeySet.toArray(new BString[tempKeySet.size()]);
    }

    private void getKeys(LinkedHashSet tempKeySet) {
        if (this.keyPresent) {
            tempKeySet.add(StringUtils.fromString("key"));
        }
        if (this.certPresent) {
            tempKeySet.add(StringUtils.fromString("cert"));
        }
        tempKeySet.add(StringUtils.fromString("mode"));
        tempKeySet.add(StringUtils.fromString("dataChannelProtection"));
        tempKeySet.add(StringUtils.fromString("verifyHostName"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both flags start false, so a new instance lists only mode, dataChannelProtection and
     * verifyHostName plus any inherited keys.
     */
    public $_ballerina_0047ftp_00582_0058SecureSocket___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058SecureSocket___readonly_(Type type) {
        super(type);
    }
}
