/*
 * Record-shaped map value holding two required strings, username and password, in Java fields,
 * while any other keys stay in the inherited MapValueImpl storage. Each map operation switches on
 * the BString key's text, answers the two names from the fields and sends any other key to the
 * parent. Both fields always count as present, so size adds two to the parent's count, the views
 * list them first, and neither can be removed; clear is refused in every case.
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

public final class $ProxyCredentials<K , V>
        extends MapValueImpl<K , V> implements MapValue<K ,  V> {
    
    /**
     * Null until put, yet containsKey reports it as present regardless.
     */
    BString username;

    BString password;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        // Keys must be BString; any other type fails this cast with ClassCastException.
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String key, Object keyObj){
        switch (key) {

            case "username" :
                return username;

            case "password" :
                return password;

        }

        // Names other than the two fields are looked up in the parent store.
        return super.get(keyObj);
    }

    @Override
    public BString getStringValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "username" :
                return username;

            case "password" :
                return password;

        }

        // Other keys go through get and are cast, so their value must be a BString or null.
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key , value);
    }

    protected Object putValue(String key, Object keyObj , Object value) {
        switch (key) {

            case "username" : {
                        BString old = this.username;
                        // The value must be a BString or null; anything else fails the cast before
                        // the field changes.
                        this.username = (BString) value;
                        return old;
                    }

            case "password" : {
                        BString old = this.password;
                        this.password = (BString) value;
                        return old;
                    }

        }

        // Unknown names go to the parent, so extra entries are stored like an ordinary map.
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
                new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("username"), username));

        // Both entries are always added, even while a field is still null.
        mapValues.add((java.util.Map.Entry<K, V>)
                new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("password"), password));

    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String key, Object keyObj){
        switch (key) {

            case "username" : 
                return true;

            case "password" : 
                // Presence does not depend on the value, so a null password still counts.
                return true;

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
        list.add(username);

        list.add(password);

    }

    @Override
    public int size() {
        int size = super.size();
        // Example: with no extra entries in the parent the size is 0 + 2 = 2.
        size += 2;

        return size;
    }
    
    @Override
    public void clear() {
        // Refused whatever the contents, since the two fields can never be absent.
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

            case "username" :
                // Both names are required members, so removing either throws.
                throw new UnsupportedOperationException();

            case "password" :
                throw new UnsupportedOperationException();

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
        mapKeys.add((K) StringUtils.fromString("username"));
        mapKeys.add((K) StringUtils.fromString("password"));

    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are handed unchanged to the parent.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the parent; both fields stay null until put.
     */
    public $ProxyCredentials(TypedescValue type){
        super(type);
    }

    public $ProxyCredentials(Type type){
        super(type);
    }


}
