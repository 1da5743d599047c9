/*
 * Record-shaped map value with a required path string and an optional password string, both held
 * in Java fields, while any other keys live in the inherited MapValueImpl storage. A
 * passwordIsPresent flag records whether password has been set, so an absent password differs from
 * a stored one: get returns null, containsKey returns false and the entry, value and key views
 * leave it out. Putting password sets the flag and removing it clears both the flag and the field,
 * while path can never be removed. size, entrySet, values and getKeys count or list the fields
 * first, then the parent's entries.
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
import java.util.Set;

public final class $PrivateKey<K , V>
        extends MapValueImpl<K , V> implements MapValue<K ,  V> {
    
    /**
     * Null until put, yet containsKey always reports path as present.
     */
    BString path;

    BString password;
    /**
     * Set only by putting password and reset only by removing it; every view and count reads this
     * flag rather than testing password for null.
     */
    boolean passwordIsPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String key, Object keyObj){
        switch (key) {

            case "path" :
                return path;

            case "password" :
                // When unset the result is null, the same as for a key with no value at all.
                if (!passwordIsPresent) return null;
                return password;

        }

        return super.get(keyObj);
    }

    @Override
    public BString getStringValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "path" :
                return path;

        }

        // password and any other key go through get, so an absent password comes back as null here
        // too.
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key , value);
    }

    protected Object putValue(String key, Object keyObj , Object value) {
        switch (key) {

            case "path" : {
                        BString old = this.path;
                        this.path = (BString) value;
                        return old;
                    }

            case "password" : {
                        BString old = this.password;
                        this.password = (BString) value;
                        // The flag is set even when the value put is null, so a password put as
                        // null still counts as present.
                        passwordIsPresent = true;
                        return old;
                    }

        }

        return super.putValue((K) keyObj,(V) value);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        LinkedHashSet<java.util.Map.Entry<K, V>> all = new LinkedHashSet<java.util.Map.Entry<K, V>>();
        addEntry(all);
        // Field entries come first in insertion order, followed by the parent's entries.
        all.addAll(super.entrySet());
        return all;
    }

    private void addEntry(LinkedHashSet<java.util.Map.Entry<K, V>> mapValues) {

        mapValues.add((java.util.Map.Entry<K, V>)
                new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("path"), path));

        // An absent password produces no entry, keeping entrySet in step with containsKey and
        // size.
        if(passwordIsPresent == true) {
            mapValues.add((java.util.Map.Entry<K, V>)
                    new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("password"), password));
        }

    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String key, Object keyObj){
        switch (key) {

            case "path" : 
                return true;

            case "password" :
                // Presence follows the flag, not whether the field holds null.
                return passwordIsPresent;

        }

        return super.containsKey(keyObj);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection list) {
        list.add(path);

        if (passwordIsPresent == true){
            list.add(password);
        }

    }

    @Override
    public int size() {
        int size = super.size();
        // Example: password set and no extra entries gives 0 + 1 + 1 = 2; after removing password
        // it drops to 1.
        if (passwordIsPresent) size++ ;

        size += 1;

        return size;
    }
    
    @Override
    public void clear() {
        // Refused in every case, since path can never be absent.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        String name = fieldName.getValue();
        // The parent's freeze check runs for every key before the dispatch below.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    protected Object remove(String key, Object keyObj) {
        switch (key) {

            case "path" :
                // path is required, so removing it throws.
                throw new UnsupportedOperationException();

            case "password" :
                // Clearing the flag and nulling the field together makes password absent
                // everywhere; the value put before, or null if none was, is returned.
                passwordIsPresent = false;
                BString pw = this.password;
                this.password = null;
                return pw;

        }
        return super.remove(keyObj);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> all = new LinkedHashSet<K>();
        getKeys(all);
        all.addAll(super.keySet());
        // Keys are gathered into a BString array, so extra keys in the parent store must also be
        // BString.
        return (K[]) all.toArray(new BString[all.size()]);
    }

    private void getKeys(LinkedHashSet<K> mapKeys) {
        mapKeys.add((K) StringUtils.fromString("path"));
        if (passwordIsPresent) mapKeys.add((K) StringUtils.fromString("password"));

    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the parent; path stays null and password absent
     * until put.
     */
    public $PrivateKey(TypedescValue type){
        super(type);
    }

    public $PrivateKey(Type type){
        super(type);
    }


}
