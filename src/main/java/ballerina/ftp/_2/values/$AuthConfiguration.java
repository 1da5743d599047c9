/*
 * Backs a record-shaped map whose four named fields live in Java fields, while any other key is
 * passed on to the parent MapValueImpl. Three of these fields, credentials, privateKey and
 * secureSocket, are optional: each pairs with a presence flag that putValue sets and remove
 * clears. get, containsKey, entrySet, values, size and getKeys all read these flags.
 * preferredMethods has no flag and is always reported as present. Reads, writes and removals first
 * turn the BString key into a Java string and switch on it, so the named fields are checked before
 * the parent map.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class $AuthConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Holds the optional credentials value; it counts only while $credentials$isPresent is true,
     * and remove sets it back to null when it clears that flag.
     */
    MapValue credentials;

    /**
     * Presence flag for credentials, set by putValue and cleared by remove; every view method
     * reads it, so an absent field is left out of the entries, values, keys and size.
     */
    boolean $credentials$isPresent;

    MapValue privateKey;

    boolean $privateKey$isPresent;

    MapValue secureSocket;

    boolean $secureSocket$isPresent;

    /**
     * Has no presence flag, so it is always counted as a key even while it holds null.
     */
    ArrayValue preferredMethods;



    /**
     * Keys are cast to BString, so a key of any other type fails here with ClassCastException
     * before any lookup.
     */
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "privateKey":
                // An absent optional field returns null here instead of falling through, so a key
                // with this name is never looked up in the parent map's storage.
                if (!($privateKey$isPresent)) {
                    return null;
                }
                return this.privateKey;
            case "preferredMethods":
                return this.preferredMethods;
            case "credentials":
                if (!($credentials$isPresent)) {
                    return null;
                }
                return this.credentials;
            case "secureSocket":
                if (!($secureSocket$isPresent)) {
                    return null;
                }
                return this.secureSocket;
        }
        // Only names other than the four fields reach the parent map.
        return super.get(key);
    }

    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Writing an optional field also marks it present, so even storing null makes containsKey
     * report true afterwards. The previous field value is returned, which is null if the field was
     * never set.
     */
    protected Object putValue(String fieldName, Object key, Object newValue) {
        switch (fieldName) {
            case "privateKey":
                MapValue oldPrivateKey = this.privateKey;
                // The new value is cast to MapValueImpl, so a value of another type throws
                // ClassCastException and leaves the flag unchanged.
                this.privateKey = (MapValueImpl) newValue;
                $privateKey$isPresent = true;
                return oldPrivateKey;
            case "preferredMethods":
                ArrayValue oldPreferredMethods = this.preferredMethods;
                this.preferredMethods = (ArrayValue) newValue;
                return oldPreferredMethods;
            case "credentials":
                MapValue oldCredentials = this.credentials;
                this.credentials = (MapValueImpl) newValue;
                $credentials$isPresent = true;
                return oldCredentials;
            case "secureSocket":
                MapValue oldSecureSocket = this.secureSocket;
                this.secureSocket = (MapValueImpl) newValue;
                $secureSocket$isPresent = true;
                return oldSecureSocket;
        }
        return super.putValue((K) key, (V) newValue);
    }

    /**
     * The LinkedHashSet keeps the named fields first, in the order credentials, privateKey,
     * secureSocket, preferredMethods, followed by the parent map's entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Each entry is a fresh SimpleEntry, so calling setValue on it changes only the entry and does
     * not write back into the fields.
     */
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        if ($credentials$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("credentials"), this.credentials));
        }
        if ($privateKey$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("privateKey"), this.privateKey));
        }
        if ($secureSocket$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("preferredMethods"), this.preferredMethods));
    }

    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "privateKey":
                return $privateKey$isPresent;
            case "preferredMethods":
                return true;
            case "credentials":
                return $credentials$isPresent;
            case "secureSocket":
                return $secureSocket$isPresent;
        }
        return super.containsKey(keyRef);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> values) {
        if ($credentials$isPresent) {
            values.add((V) this.credentials);
        }
        if ($privateKey$isPresent) {
            values.add((V) this.privateKey);
        }
        if ($secureSocket$isPresent) {
            values.add((V) this.secureSocket);
        }
        values.add((V) this.preferredMethods);

    }

    /**
     * Counts the parent map's entries, plus one for each present optional field and one for
     * preferredMethods. For example, with credentials and privateKey set and nothing in the parent
     * map, the result is 0 + 1 + 1 + 1 = 3.
     */
    public int size() {
        int size = super.size();
        if ($credentials$isPresent) {
            size = size + 1;
        }
        if ($privateKey$isPresent) {
            size = size + 1;
        }
        if ($secureSocket$isPresent) {
            size = size + 1;
        }
        size = size + 1;
        return size;
    }

    /**
     * Clearing is refused with UnsupportedOperationException, so entries can only be dropped one
     * by one through remove.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        BString fieldName = (BString) key;
        // validateFreezeStatus runs before any field is touched, so if it throws, the flags and
        // fields stay as they were.
        super.validateFreezeStatus();
        return (V) remove(fieldName.getValue(), key);
    }

    /**
     * Removing an optional field clears its flag, sets the field to null and returns the previous
     * value. Removing preferredMethods throws UnsupportedOperationException.
     */
    protected Object remove(String key, Object keyRef) {
        switch (key) {
            case "privateKey":
                $privateKey$isPresent = false;
                MapValue oldprivateKey = this.privateKey;
                this.privateKey = null;
                return oldprivateKey;
            case "preferredMethods":
                throw new UnsupportedOperationException();
            case "credentials":
                $credentials$isPresent = false;
                MapValue oldcredentials = this.credentials;
                this.credentials = null;
                return oldcredentials;
            case "secureSocket":
                $secureSocket$isPresent = false;
                MapValue oldsecureSocket = this.secureSocket;
                this.secureSocket = null;
                return oldsecureSocket;
        }
        return super.remove(keyRef);
    }

    /**
     * Returns the named keys first, in the same order as entrySet, then the parent map's keys, all
     * in a BString array.
     */
    public K[] getKeys() {
        LinkedHashSet<Object> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<Object> keys) {
        if ($credentials$isPresent) {
            keys.add(StringUtils.fromString("credentials"));
        }
        if ($privateKey$isPresent) {
            keys.add(StringUtils.fromString("privateKey"));
        }
        if ($secureSocket$isPresent) {
            keys.add(StringUtils.fromString("secureSocket"));
        }
        keys.add(StringUtils.fromString("preferredMethods"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $AuthConfiguration(TypedescValue type){
        super(type);
    }

    public $AuthConfiguration(Type mapType) {
        super(mapType);
    }
}
