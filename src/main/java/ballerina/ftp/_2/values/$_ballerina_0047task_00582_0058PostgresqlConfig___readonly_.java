/*
 * Holds a read-only record value whose five fields (host, user, password, port and database) live
 * in Java fields beside the map inherited from MapValueImpl. Each key-based operation casts its
 * key to BString and switches on the text. Those five names are handled by the fields, and every
 * other name is passed to the parent map, so lookups, writes, listings and size act on both stores
 * together. Entry, value and key listings emit the fields first and the parent's contents after.
 * The fields may be replaced but not removed, and clear always throws
 * UnsupportedOperationException.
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

public final class $_ballerina_0047task_00582_0058PostgresqlConfig___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Only host and port have concrete types, so putValue casts or converts values for those two
     * and stores the other three as given.
     */
    BString host;
    Object user;
    Object password;
    /**
     * A primitive long that stays 0 until a value is put under "port".
     */
    long port;
    Object database;

    public V get(Object key) {
        // A non-BString key fails this cast with ClassCastException, and a null key fails on
        // getValue with NullPointerException.
        BString fieldName = (BString) key;
        return (V) this.get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "host": {
                return this.host;
            }
            case "port": {
                return this.port;
            }
            case "user": {
                return this.user;
            }
            case "password": {
                return this.password;
            }
            case "database": {
                return this.database;
            }

        }
        // Reached only when no case returned, which sends every name outside the five fields to
        // the parent map.
        return super.get(key);
    }

    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "port": {
                return this.port;
            }

        }
        // The fallback casts the generic lookup to Long, so calling this for a field such as user
        // that holds a non-Long value throws ClassCastException.
        return (Long) this.get(key);
    }

    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "host": {
                return this.host;
            }

        }
        return (BString) this.get(key);
    }

    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "port": {
                return this.port;
            }

        }
        // Unlike getIntValue, the fallback converts through TypeChecker.anyToInt instead of
        // casting.
        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) this.putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "host": {
                BString oldValue = this.host;
                this.host = (BString) value;
                return oldValue;
            }
            case "port": {
                // The previous port is boxed before overwriting, so putting 6432 over 5432 hands
                // back Long 5432.
                Long oldValue = this.port;
                // The value is converted rather than cast because the field is primitive.
                this.port = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "user": {
                Object oldValue = this.user;
                this.user = value;
                return oldValue;
            }
            case "password": {
                Object oldValue = this.password;
                this.password = value;
                return oldValue;
            }
            case "database": {
                Object oldValue = this.database;
                this.database = value;
                return oldValue;
            }

        }
        return super.putValue((K) key, (V) value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order of the LinkedHashSet places the field entries ahead of the parent map's
        // entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Keys and entries are new objects on each call, so an entry's setValue leaves the field
        // unchanged; unset fields are still listed, with null, or 0 for port.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("host"), this.host));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("user"), this.user));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("password"), this.password));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("port"), Long.valueOf(this.port)));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("database"), this.database));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return this.containsKey(fieldName.getValue(), key);
    }

    /**
     * True for the five names regardless of whether a value was ever stored, since the fields
     * exist on every instance.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "host": {
                return true;
            }
            case "port": {
                return true;
            }
            case "user": {
                return true;
            }
            case "password": {
                return true;
            }
            case "database": {
                return true;
            }

        }
        return super.containsKey(key);
    }

    public Collection<V> values() {
        List values = new ArrayList();
        this.values((Collection) values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.host);
        values.add(this.user);
        values.add(this.password);
        values.add(Long.valueOf(this.port));
        values.add(this.database);
    }

    public int size() {
        int size = super.size();
        // the five record fields are held outside the underlying map
        size += 5;
        return size;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;
        // Called before the name dispatch, so the freeze check covers all keys, including the five
        // fields that the two-argument remove refuses anyway.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName.getValue(), key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "host": {
                throw new UnsupportedOperationException();
            }
            case "port": {
                throw new UnsupportedOperationException();
            }
            case "user": {
                throw new UnsupportedOperationException();
            }
            case "password": {
                throw new UnsupportedOperationException();
            }
            case "database": {
                throw new UnsupportedOperationException();
            }

        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The target array is a BString[] of exactly the collected size, cast to K[], with the
        // five field names first.
        return keys.toArray((K[]) (new BString[keys.size()]));
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("host"));
        keys.add(StringUtils.fromString("user"));
        keys.add(StringUtils.fromString("password"));
        keys.add(StringUtils.fromString("port"));
        keys.add(StringUtils.fromString("database"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047task_00582_0058PostgresqlConfig___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047task_00582_0058PostgresqlConfig___readonly_(Type type) {
        super(type);
    }
}
