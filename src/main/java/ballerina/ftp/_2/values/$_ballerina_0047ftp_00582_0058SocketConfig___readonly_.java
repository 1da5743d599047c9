/*
 * Presents a map keyed by BString whose three decimal entries ftpDataTimeout, ftpSocketTimeout and
 * sftpSessionTimeout are stored in Java fields, with every other key passed through to the
 * inherited MapValueImpl storage. get, putValue, containsKey and remove switch on the key's string
 * value to handle those fields and delegate the rest. The listing methods build new collections
 * that start with the three field entries, in the order ftpDataTimeout, ftpSocketTimeout,
 * sftpSessionTimeout, followed by the inherited contents. The field entries can be overwritten but
 * not removed, and clear always throws.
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
 * Socket timeout configuration.
 * 
 */
public final class $_ballerina_0047ftp_00582_0058SocketConfig___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * All three fields are null until a value is put, yet containsKey and size count them from
     * construction.
     */
    DecimalValue ftpDataTimeout;

    DecimalValue ftpSocketTimeout;

    DecimalValue sftpSessionTimeout;

    @Override
    public V get(Object keyObj) {
        return (V) this.get(((BString) keyObj).getValue(), keyObj);
    }

    public Object get(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "sftpSessionTimeout":
                return sftpSessionTimeout;
            case "ftpDataTimeout":
                return ftpDataTimeout;
            case "ftpSocketTimeout":
                return ftpSocketTimeout;
            default:
                // Only keys outside the three fields reach the inherited lookup.
                return super.get(keyObj);
        }
    }

    @Override
    protected V putValue(K keyObj, V value) {
        return (V) this.putValue(((BString) keyObj).getValue(), keyObj, value);
    }

    /**
     * Each field value passes through anyToDecimal before storage, and the previous decimal is
     * returned; for example, if ftpDataTimeout holds 120 and 60 is put, the field then holds the
     * decimal 60 and 120 is returned.
     */
    protected Object putValue(java.lang.String fieldName, Object keyObj, Object value) {
        DecimalValue prevValue;
        switch (fieldName) {
            case "sftpSessionTimeout":
                prevValue = this.sftpSessionTimeout;
                this.sftpSessionTimeout = TypeChecker.anyToDecimal(value);
                return prevValue;
            case "ftpDataTimeout":
                prevValue = this.ftpDataTimeout;
                this.ftpDataTimeout = TypeChecker.anyToDecimal(value);
                return prevValue;
            case "ftpSocketTimeout":
                prevValue = this.ftpSocketTimeout;
                this.ftpSocketTimeout = TypeChecker.anyToDecimal(value);
                return prevValue;
            default:
                // Keys outside the three fields are stored by the superclass.
                return super.putValue((K) keyObj, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet's insertion order puts the field entries first; the set is built on
        // each call, so later puts to the fields do not alter it.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ftpDataTimeout"), this.ftpDataTimeout));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ftpSocketTimeout"), this.ftpSocketTimeout));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sftpSessionTimeout"), this.sftpSessionTimeout));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "sftpSessionTimeout":
                // The three fields report present whether or not a value has been put.
                return true;
            case "ftpDataTimeout":
                return true;
            case "ftpSocketTimeout":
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
        ((List) valueList).add(this.ftpDataTimeout);
        ((List) valueList).add(this.ftpSocketTimeout);
        ((List) valueList).add(this.sftpSessionTimeout);
    }

    @Override
    public int size() {
        int size = super.size();
        // With two inherited entries the result is 5.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so neither the fields nor the inherited entries are cleared this way.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The inherited freeze-status check runs for every key before the field switch.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "sftpSessionTimeout":
                // The three field entries cannot be removed, whether or not a value was put; only
                // inherited keys reach super.remove.
                throw new UnsupportedOperationException();
            case "ftpDataTimeout":
                throw new UnsupportedOperationException();
            case "ftpSocketTimeout":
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
        tempKeySet.add(StringUtils.fromString("ftpDataTimeout"));
        tempKeySet.add(StringUtils.fromString("ftpSocketTimeout"));
        tempKeySet.add(StringUtils.fromString("sftpSessionTimeout"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the superclass, leaving the three fields null.
     */
    public $_ballerina_0047ftp_00582_0058SocketConfig___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058SocketConfig___readonly_(Type type) {
        super(type);
    }
}
