/*
 * Holds a Ballerina map value whose keys ftpDataTimeout, ftpSocketTimeout and sftpSessionTimeout
 * are stored in DecimalValue fields, while other keys use the inherited MapValueImpl storage. Each
 * keyed operation casts the key to BString and switches on its text. It answers from a field for
 * those three names and delegates to the superclass otherwise. The entrySet, values and getKeys
 * views are rebuilt on each call, with the three field entries first and the inherited ones after.
 * The three keys always count as present and can be overwritten but not removed.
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

public final class $SocketConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These fields are null until assigned; get, values and entrySet then report null for the key
     * instead of leaving it out.
     */
    DecimalValue ftpDataTimeout;
    DecimalValue ftpSocketTimeout;
    DecimalValue sftpSessionTimeout;

    @Override
    @SuppressWarnings({"unchecked"})
    public V get(Object key) {
        // A key that is not a BString fails here with a ClassCastException, and a null key with a
        // NullPointerException, before any lookup.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "sftpSessionTimeout":
                return this.sftpSessionTimeout;
            case "ftpDataTimeout":
                return this.ftpDataTimeout;
            case "ftpSocketTimeout":
                return this.ftpSocketTimeout;
        }

        return super.get(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    @SuppressWarnings({"unchecked"})
    protected Object putValue(String fieldName, Object key, Object newValue) {
        Object oldValue;  // Variable to capture original value of a field
        switch (fieldName) {
            case "sftpSessionTimeout":
                oldValue = this.sftpSessionTimeout;
                // TypeChecker.anyToDecimal converts the incoming value instead of casting it, so
                // the field holds a DecimalValue; the previous value, null on first assignment, is
                // returned.
                this.sftpSessionTimeout = TypeChecker.anyToDecimal(newValue);
                return oldValue;
            case "ftpDataTimeout":
                oldValue = this.ftpDataTimeout;
                this.ftpDataTimeout = TypeChecker.anyToDecimal(newValue);
                return oldValue;
            case "ftpSocketTimeout":
                oldValue = this.ftpSocketTimeout;
                this.ftpSocketTimeout = TypeChecker.anyToDecimal(newValue);
                return oldValue;
        }

        return super.putValue((K) key, (V) newValue);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the three field entries precede the inherited
        // ones.
        LinkedHashSet tempSet = new LinkedHashSet();
        addEntry(tempSet);
        tempSet.addAll(super.entrySet());

        return tempSet;
    }

    @SuppressWarnings({"unchecked"})
    private void addEntry(LinkedHashSet map) {
        // Each entry is a new AbstractMap.SimpleEntry, so setValue on it changes only the entry,
        // never the field.
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ftpDataTimeout"), this.ftpDataTimeout));
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("ftpSocketTimeout"), this.ftpSocketTimeout));
        map.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sftpSessionTimeout"), this.sftpSessionTimeout));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "sftpSessionTimeout":
                // True even while the field is still null, since the key belongs to the fixed
                // shape.
                return true;
            case "ftpDataTimeout":
                return true;
            case "ftpSocketTimeout":
                return true;
        }

        return super.containsKey(key);
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public Collection<V> values() {
        List tempList = new ArrayList();
        values(tempList);
        tempList.addAll(super.values());

        return tempList;
    }

    @SuppressWarnings({"unchecked"})
    private void values(Collection map) {
        ((List) map).add(this.ftpDataTimeout);
        ((List) map).add(this.ftpSocketTimeout);
        ((List) map).add(this.sftpSessionTimeout);
    }

    @Override
    public int size() {
        int size = super.size();
        // Counts the three fixed keys whether or not they hold a value; with two other keys in the
        // inherited map, size returns 5.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Throws on every call, so neither the fixed keys nor the inherited entries are cleared in
        // bulk.
        throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The inherited freeze check runs before the field lookup, so it applies to every key,
        // including the fixed ones that are then refused.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "sftpSessionTimeout":
                throw new UnsupportedOperationException();
            case "ftpDataTimeout":
                throw new UnsupportedOperationException();
            case "ftpSocketTimeout":
                throw new UnsupportedOperationException();
        }

        return super.remove(key);
    }

    @SuppressWarnings({"unchecked"})
    public K[] getKeys() {
        LinkedHashSet tempSet = new LinkedHashSet();
        getKeys(tempSet);
        tempSet.addAll(super.keySet());
        return (K[]) tempSet.toArray(new BString[tempSet.size()]);
    }

    @SuppressWarnings({"unchecked"})
    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("ftpDataTimeout"));
        set.add(StringUtils.fromString("ftpSocketTimeout"));
        set.add(StringUtils.fromString("sftpSessionTimeout"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; the three fields stay null until
     * assigned.
     */
    public $SocketConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $SocketConfig(Type type) {
        super(type);
    }
}
