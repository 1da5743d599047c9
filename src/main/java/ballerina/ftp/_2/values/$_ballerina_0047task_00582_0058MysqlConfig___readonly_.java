/*
 * Represents a read-only record value with five named fields (host, user, password, port and
 * database) held in Java fields, while any other key falls through to the map inherited from
 * MapValueImpl. Every key-based method casts the key to BString and switches on its text. The five
 * names are served from the fields, and all other names go to the parent map, so reads, writes,
 * iteration and size treat the two stores as one map. Listings of entries, values and keys give
 * the five fields first, then the parent's contents. The fields can be overwritten through
 * putValue but never removed, and clear always throws.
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

public final class $_ballerina_0047task_00582_0058MysqlConfig___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Typed as BString, and putValue casts into it, so storing any other kind of value under
     * "host" throws ClassCastException.
     */
    BString host;

    Object user;

    Object password;

    /**
     * A primitive long, so it reads as 0 until set; get and the listings box it to Long.
     */
    long port;

    /**
     * Declared Object like user and password, so putValue stores whatever value it is given
     * without conversion.
     */
    Object database;

    @Override
    public V get(Object keyObj) {
        // A key that is not a BString throws ClassCastException here, and a null key throws
        // NullPointerException when getValue is called on it.
        return (V) this.get(((BString) keyObj).getValue(), keyObj);
    }

    public Object get(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "host":
                return host;
            case "port":
                return port;
            case "user":
                return user;
            case "password":
                return password;
            case "database":
                return database;
            default:
                return super.get(keyObj);
        }
    }

    public java.lang.Long getIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "port":
                return port;
            default:
                // Any other key goes through the generic get and the result is cast, so asking for
                // a non-integer field such as host throws ClassCastException.
                return (Long) this.get(fieldName);
        }
    }

    @Override
    public BString getStringValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "host":
                return host;
            default:
                return (BString) this.get(fieldName);
        }
    }

    @Override
    public long getUnboxedIntValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "port":
                return port;
            default:
                // Other keys are converted with TypeChecker.anyToInt instead of being cast, unlike
                // getIntValue.
                return TypeChecker.anyToInt(this.get(fieldName));
        }
    }

    @Override
    protected V putValue(K keyObj, V value) {
        return (V) this.putValue(((BString) keyObj).getValue(), keyObj, value);
    }

    protected Object putValue(java.lang.String fieldName, Object keyObj, Object value) {
        Object prevValue;
        Long prevValue2;
        switch (fieldName) {
            case "host":
                prevValue = this.host;
                this.host = (BString) value;
                return prevValue;
            case "port":
                // The old value is boxed before the new one is stored, so putting 5432 over 3306
                // returns Long 3306.
                prevValue2 = this.port;
                // The incoming value goes through TypeChecker.anyToInt rather than a cast because
                // the field is a primitive long.
                this.port = TypeChecker.anyToInt(value);
                return prevValue2;
            case "user":
                prevValue = this.user;
                this.user = value;
                return prevValue;
            case "password":
                prevValue = this.password;
                this.password = value;
                return prevValue;
            case "database":
                prevValue = this.database;
                this.database = value;
                return prevValue;
            default:
                return super.putValue((K) keyObj, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the field entries come first in the order
        // host, user, password, port, database, followed by the parent map's entries.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Fresh BString keys and SimpleEntry objects are built on each call, so setValue on a
        // returned entry does not write back to the field; a field that was never set still
        // appears, holding null, or 0 for port.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("host"), this.host));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("user"), this.user));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("port"), this.port));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("database"), this.database));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The five names report true even when the field was never assigned, because the field exists
     * on every instance.
     */
    public boolean containsKey(java.lang.String fieldName, Object keyObj) {
        switch (fieldName) {
            case "host":
                return true;
            case "port":
                return true;
            case "user":
                return true;
            case "password":
                return true;
            case "database":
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

    private void values(Collection valueList) {
        ((List) valueList).add(this.host);
        ((List) valueList).add(this.user);
        ((List) valueList).add(this.password);
        ((List) valueList).add(this.port);
        ((List) valueList).add(this.database);
    }

    @Override
    public int size() {
        int size = super.size();
        // The five fields always count, so a value whose parent map holds 2 extra keys reports a
        // size of 7.
        size += 5;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The freeze check is called before the field dispatch, so it applies to every key,
        // including the five fields that the two-argument remove then rejects.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "host":
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "user":
                throw new UnsupportedOperationException();
            case "password":
                throw new UnsupportedOperationException();
            case "database":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet tempKeySet = new LinkedHashSet();
        getKeys(tempKeySet);
        tempKeySet.addAll(super.keySet());
        // The array is allocated as BString[] sized to the collected keys and then cast to K[], so
        // the five field names lead the result.
        return (K[]) tempKeySet.toArray(new BString[tempKeySet.size()]);
    }

    private void getKeys(LinkedHashSet tempKeySet) {
        tempKeySet.add(StringUtils.fromString("host"));
        tempKeySet.add(StringUtils.fromString("user"));
        tempKeySet.add(StringUtils.fromString("password"));
        tempKeySet.add(StringUtils.fromString("port"));
        tempKeySet.add(StringUtils.fromString("database"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047task_00582_0058MysqlConfig___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047task_00582_0058MysqlConfig___readonly_(Type type) {
        super(type);
    }
}
