/*
 * Record-shaped map value with two fixed fields, moveTo (a string) and preserveSubDirs (a
 * boolean), held in Java fields rather than in the inherited map storage. Each map operation takes
 * a BString key, switches on its text, answers the two names from the fields and hands any other
 * key to the MapValueImpl parent. The entrySet, values and getKeys views list the two fields first
 * and then the parent's own entries, and size adds two to the parent's count. Both fields always
 * count as present, so they can be read and replaced but not removed, and clear is refused
 * outright.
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

public final class $Move<K , V>
        extends MapValueImpl<K , V> implements MapValue<K ,  V> {
    
    /**
     * Holds the moveTo value; it is null until a value is put, yet containsKey still reports it as
     * present.
     */
    BString moveTo;

    /**
     * As a primitive it reads false until set, and get hands it back boxed as a Boolean.
     */
    boolean preserveSubDirs;

    @Override
    public V get(Object key) {
        // Keys must be BString: any other key type fails this cast with ClassCastException, and a
        // null key fails with NullPointerException on the next call.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String key, Object keyObj){
        switch (key) {

            case "moveTo" :
                return moveTo;

            case "preserveSubDirs" :
                return preserveSubDirs;

        }

        // Names other than the two fields are looked up in the parent store, so extra entries
        // behave like an ordinary map.
        return super.get(keyObj);
    }

    public Boolean getBooleanValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "preserveSubDirs" :
                return preserveSubDirs ;

        }

        // Any other key goes through get and is cast, so its value must be a Boolean or null.
        return (Boolean) get(key);
    }

    @Override
    public BString getStringValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "moveTo" :
                return moveTo;

        }

        return (BString) get(key);
    }

    public boolean getUnboxedBooleanValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "preserveSubDirs" :
                return preserveSubDirs ;

        }

        // For other keys the looked-up value is unboxed, which needs a non-null Boolean.
        return (Boolean) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        // Dispatching on the key's text keeps the two field names out of the parent store.
        return (V) putValue(fieldName.getValue(), key , value);
    }

    protected Object putValue(String key, Object keyObj , Object value) {
        switch (key) {

            case "moveTo" : {
                        BString old = this.moveTo;
                        this.moveTo = (BString) value;
                        return old;
                    }

            case "preserveSubDirs" : {
                        Boolean old = preserveSubDirs;
                        // The value must be a Boolean; a null fails the unboxing with
                        // NullPointerException before the field changes.
                        preserveSubDirs = (Boolean) value;
                        return old;
                    }

        }

        return super.putValue((K) keyObj,(V) value);
    }

    @Override
    public Set<java.util.Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the two field entries come first, then the
        // parent's entries in its own order.
        LinkedHashSet<java.util.Map.Entry<K, V>> all = new LinkedHashSet<java.util.Map.Entry<K, V>>();
        addEntry(all);
        all.addAll(super.entrySet());
        return all;
    }

    /**
     * Each entry is a fresh SimpleEntry snapshot, so calling setValue on one does not write back
     * to the field.
     */
    private void addEntry(LinkedHashSet<java.util.Map.Entry<K, V>> mapValues) {

        mapValues.add((java.util.Map.Entry<K, V>)
                new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("moveTo"), moveTo));

        mapValues.add((java.util.Map.Entry<K, V>)
                new AbstractMap.SimpleEntry<BString, Boolean>(StringUtils.fromString("preserveSubDirs"), preserveSubDirs));

    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String key, Object keyObj){
        switch (key) {

            case "moveTo" : 
                return true;

            case "preserveSubDirs" : 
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
        list.add(moveTo);

        list.add(preserveSubDirs);

    }

    @Override
    public int size() {
        int size = super.size();
        // The two fields are always counted: with one extra entry in the parent store the result
        // is 1 + 2 = 3.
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
        // The parent's freeze check runs first, for every key, before any field-specific handling.
        super.validateFreezeStatus();
        return (V) remove(name, key);
    }

    protected Object remove(String key, Object keyObj) {
        switch (key) {

            case "moveTo" :
                // Both names are required members, so removing either throws instead of clearing
                // the field.
                throw new UnsupportedOperationException();

            case "preserveSubDirs" :
                throw new UnsupportedOperationException();

        }
        return super.remove(keyObj);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> all = new LinkedHashSet<K>();
        getKeys(all);
        all.addAll(super.keySet());
        // Keys are gathered into a BString array, so any extra keys in the parent store must also
        // be BString.
        return (K[]) all.toArray(new BString[all.size()]);
    }

    private void getKeys(LinkedHashSet<K> mapKeys) {
        mapKeys.add((K) StringUtils.fromString("moveTo"));
        mapKeys.add((K) StringUtils.fromString("preserveSubDirs"));

    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are handed unchanged to the parent.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the parent; the fields keep their Java defaults
     * until values are put.
     */
    public $Move(TypedescValue type){
        super(type);
    }

    public $Move(Type type){
        super(type);
    }


}
