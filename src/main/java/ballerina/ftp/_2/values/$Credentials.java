/*
 * Holds a Credentials record as a Ballerina map, with username and password kept in Java fields
 * and any other key kept in the inherited MapValueImpl storage. Every map operation first switches
 * on the key's string value. The two known names are served from the fields, and any other name is
 * passed to the parent. Password has a presence flag, so an unset password differs from a stored
 * null, while username has no flag and is always reported as present. Entries, values, keys and
 * size all combine the fields first and the inherited entries after.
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
 * Map value of the Credentials record, keeping its fields in Java fields.
 */
public final class $Credentials<K,V> extends MapValueImpl<K,V> implements MapValue<K,V> {

    BString username;

    BString password;

    /**
     * True only after password is written through putValue. get, containsKey, entrySet, values,
     * size and getKeys all test it, and remove clears it.
     */
    boolean passwordIsPresent;

    @Override
    public V get(Object key) {
        // Keys are cast to BString, so a key of any other type fails with ClassCastException. The
        // raw key object is also passed on for the inherited lookup.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "username" :
                return username;
            case "password" :
                // An absent password reads as null, whatever the field still holds.
                if (!passwordIsPresent) {
                    return null;
                }
                return password;
            default :
                return super.get(keyObj);
        }
    }

    @Override
    public BString getStringValue(BString fieldName) {
        switch (fieldName.getValue()) {
            case "username" :
                return username;
            default :
                // Every other name, password included, goes through get(Object), so an absent
                // password comes back as null here too.
                return (BString) this.get(fieldName);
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
            case "username" :
                oldValue = this.username;
                this.username = (((BString) value));
                return oldValue;
            case "password" :
                oldValue = this.password;
                this.password = (((BString) value));
                // Writing password marks it present, even when the value written is null; username
                // needs no flag.
                passwordIsPresent = true;
                return oldValue;
            default :
                // Unknown keys land in the inherited map, and the parent's size, entrySet and
                // values then count them.
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        LinkedHashSet set = new LinkedHashSet();
        // Field entries are added first, so iteration starts with username, then password if
        // present, then the inherited entries in their own order.
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("username"), this.username));
        if (passwordIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), this.password));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "username" :
                return true;
            case "password" :
                return this.passwordIsPresent;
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
        ((List) collection).add(this.username);
        if (passwordIsPresent) {
            ((List) collection).add(this.password);
        }
    }

    @Override
    public int size() {
        // Example: password set and one extra key in the parent gives 1 + 1 + 1 = 3. Username is
        // counted even while it is null.
        int superSize = super.size();
        if (passwordIsPresent) {
            superSize += 1;
        }
        superSize += 1;
        return superSize;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The parent's freeze check runs before any field is touched.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object keyObj) {
        switch (fieldName) {
            case "username" :
                // Removing username is refused; it stays a permanent key.
                throw new UnsupportedOperationException();
            case "password" :
                // Clearing the flag makes the key vanish from every view, and the old value is
                // still returned.
                this.passwordIsPresent = false;
                Object oldValue = this.password;
                this.password = null;
                return oldValue;
            default :
                return super.remove(keyObj);
        }
    }

    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        // The result is a BString array sized to the combined key count, with the fixed names
        // first.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("username"));
        if (passwordIsPresent) {
            set.add(StringUtils.fromString("password"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $Credentials(TypedescValue type) {
        super(type);
    }

    public $Credentials(Type type) {
        super(type);
    }
}
