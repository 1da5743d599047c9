/*
 * Holds an auth-configuration record as a Ballerina map. The four known fields, credentials,
 * privateKey, secureSocket and preferredMethods, live in Java fields, and any other key falls
 * through to the storage inherited from MapValueImpl. Each map operation first switches on the
 * key's string value. It answers from the fields for the four known names and delegates to the
 * superclass for everything else, so entrySet, values, getKeys and size merge both stores with the
 * field entries listed first. Three of the fields are optional and pair with a Present flag that
 * get, containsKey, size, remove and the listing methods all consult, while preferredMethods has
 * no flag and always counts as present.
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

public final class $_ballerina_0047ftp_00582_0058AuthConfiguration___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    /**
     * Each optional field is meaningful only while its Present flag is true, which lets a key set
     * to nil be told apart from a key never set.
     */
    MapValue credentials;
    boolean credentialsPresent;
    MapValue privateKey;
    boolean privateKeyPresent;
    MapValue secureSocket;
    boolean secureSocketPresent;
    /**
     * Has no presence flag: containsKey always reports it, size always counts it, every listing
     * includes it even while it is still null, and remove refuses to drop it.
     */
    ArrayValue preferredMethods;
    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with ClassCastException before
        // any lookup happens.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch(fieldName) {
            case "privateKey":
                // An absent optional field reads as null, exactly like a present field holding
                // nil, so only containsKey can tell the two cases apart.
                if (!this.privateKeyPresent) return null;
                return this.privateKey;
            case "preferredMethods":
                return this.preferredMethods;
            case "credentials":
                if (!this.credentialsPresent) return null;
                return this.credentials;
            case "secureSocket":
                if (!this.secureSocketPresent) return null;
                return this.secureSocket;
            default:
                break;
        }
        // Names other than the four fields are looked up in the superclass storage.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value, or null if it was never set. Storing marks the field
     * present even when the value is null, so a later containsKey reports the key. Map values are
     * cast to MapValueImpl, so a value of any other type fails with ClassCastException.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch(fieldName) {
            case "privateKey":
                MapValue privateKey = this.privateKey;
                this.privateKey = (MapValueImpl) value;
                this.privateKeyPresent = true;
                return privateKey;
            case "preferredMethods":
                ArrayValue preferredMethods = this.preferredMethods;
                this.preferredMethods = (ArrayValue) value;
                return preferredMethods;
            case "credentials":
                MapValue credentials = this.credentials;
                this.credentials = (MapValueImpl) value;
                this.credentialsPresent = true;
                return credentials;
            case "secureSocket":
                MapValue secureSocket = this.secureSocket;
                this.secureSocket = (MapValueImpl) value;
                this.secureSocketPresent = true;
                return secureSocket;
            default:
                break;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the field entries come before the superclass
        // entries, and a fresh set is built on every call.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Optional fields appear only while flagged present. Keys are new BString instances each
        // time, and the SimpleEntry objects are copies, so calling setValue on them leaves the
        // fields unchanged.
        if (this.credentialsPresent) entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("credentials"), this.credentials));
        if (this.privateKeyPresent) entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("privateKey"), this.privateKey));
        if (this.secureSocketPresent) entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("secureSocket"), this.secureSocket));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("preferredMethods"), this.preferredMethods));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch(fieldName) {
            case "privateKey": return this.privateKeyPresent;
            case "preferredMethods": return true;
            case "credentials": return this.credentialsPresent;
            case "secureSocket": return this.secureSocketPresent;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        if (this.credentialsPresent) values.add(this.credentials);
        if (this.privateKeyPresent) values.add(this.privateKey);
        if (this.secureSocketPresent) values.add(this.secureSocket);
        values.add(this.preferredMethods);
    }

    @Override
    public int size() {
        // Example: with credentials and secureSocket set and no extra keys, super.size() is 0, the
        // two flags add 2 and preferredMethods adds 1, giving 3.
        int size = super.size();
        if (this.credentialsPresent) {
            size++;
        }
        if (this.privateKeyPresent) {
            size++;
        }
        if (this.secureSocketPresent) {
            size++;
        }
        size++;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is rejected for every instance, whatever fields are currently set.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before any field or flag is changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * For an optional field, this clears the flag, nulls the field and returns the old value;
     * removing an optional key that was never set returns null. preferredMethods cannot be removed
     * and throws UnsupportedOperationException.
     */
    protected Object remove(String fieldName, Object key) {
        Object removedValue;
        switch(fieldName) {
            case "privateKey":
                this.privateKeyPresent = false;
                removedValue = this.privateKey;
                this.privateKey = null;
                return removedValue;
            case "preferredMethods":
                throw new UnsupportedOperationException();
            case "credentials":
                this.credentialsPresent = false;
                removedValue = this.credentials;
                this.credentials = null;
                return removedValue;
            case "secureSocket":
                this.secureSocketPresent = false;
                removedValue = this.secureSocket;
                this.secureSocket = null;
                return removedValue;
            default:
                break;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keySet = new LinkedHashSet();
        this.getKeys(keySet);
        keySet.addAll(super.keySet());
        // Field keys come first, then the superclass keys, copied in insertion order into a new
        // BString array.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        if (this.credentialsPresent) keySet.add(StringUtils.fromString("credentials"));
        if (this.privateKeyPresent) keySet.add(StringUtils.fromString("privateKey"));
        if (this.secureSocketPresent) keySet.add(StringUtils.fromString("secureSocket"));
        keySet.add(StringUtils.fromString("preferredMethods"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Delegates unchanged to the superclass.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the typedesc or type to the superclass, so every field starts
     * null and every presence flag starts false.
     */
    public $_ballerina_0047ftp_00582_0058AuthConfiguration___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058AuthConfiguration___readonly_(Type type) {
        super(type);
    }
}
