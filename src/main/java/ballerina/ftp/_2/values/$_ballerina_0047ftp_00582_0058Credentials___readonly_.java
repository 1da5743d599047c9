/*
 * Holds a record whose username is always present and whose password is optional, both kept in
 * their own fields, while other keys use the inherited map storage. The passwordPresent flag
 * decides whether password exists: put sets it and remove clears it. The get, containsKey,
 * entrySet, values, getKeys and size methods all check the flag before reporting password. Field
 * entries are listed before inherited ones, username can't be removed, and the map can't be
 * cleared.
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
 * Every override casts the key to BString, so a key of another type throws ClassCastException.
 */
public final class $_ballerina_0047ftp_00582_0058Credentials___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString username;
    BString password;
    // Whether the optional "password" field is set.
    boolean passwordPresent;

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "username":
                return username;
            case "password":
                // An absent password reads as null, whatever the field holds.
                if (!passwordPresent) {
                    return null;
                }
                return password;
            default:
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        BString name = key;
        switch (name.getValue()) {
            case "username":
                return username;
            default:
                // Keys other than username go through get, so an absent password yields null
                // rather than failing the cast.
                return (BString) get(name);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the value being replaced, which for password is null when none was set before.
     * Values are cast to BString, so any other type throws ClassCastException.
     */
    protected Object putValue(String name, Object key, Object value) {
        BString bstringValue;
        switch (name) {
            case "username":
                bstringValue = this.username;
                this.username = (BString) value;
                return bstringValue;
            case "password":
                bstringValue = this.password;
                this.password = (BString) value;
                // Setting the flag makes password visible to every other view; a put of null still
                // counts as present.
                this.passwordPresent = true;
                return bstringValue;
            default:
                return super.putValue((K) key, (V) value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return (Set<Map.Entry<K, V>>) entrySet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<BString, BString>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("username"), username));
        // Returning early leaves password out of the entry set while it is absent, keeping the set
        // in step with containsKey.
        if (!passwordPresent) {
            return;
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("password"), password));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "username":
                return true;
            case "password":
                return passwordPresent;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(username);
        if (!passwordPresent) {
            return;
        }
        values.add(password);
    }

    @Override
    public int size() {
        int size = super.size();
        // Username is always counted and password only when present; with password set and three
        // inherited entries, size is 3 + 1 + 1 = 5.
        if (passwordPresent) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String name = ((BString) key).getValue();
        // The freeze-status check runs before dispatch, so it covers field names and inherited
        // keys alike.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    /**
     * Removing username throws. Removing password clears the flag and nulls the field, returning
     * the old value; a second remove returns null.
     */
    protected Object remove(String name, Object key) {
        switch (name) {
            case "username":
                throw new UnsupportedOperationException();
            case "password":
                this.passwordPresent = false;
                BString bstringValue = this.password;
                this.password = null;
                return bstringValue;
            default:
                return super.remove(key);
        }
    }

    /**
     * Field names come first, with password only while present, then inherited keys, returned as a
     * BString array.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet<BString> keySet) {
        keySet.add(StringUtils.fromString("username"));
        if (!passwordPresent) {
            return;
        }
        keySet.add(StringUtils.fromString("password"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $_ballerina_0047ftp_00582_0058Credentials___readonly_(TypedescValue typedescValue) {
        super(typedescValue);
    }

    public $_ballerina_0047ftp_00582_0058Credentials___readonly_(Type type) {
        super(type);
    }

}
