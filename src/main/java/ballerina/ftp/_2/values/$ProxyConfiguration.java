/*
 * Record-shaped map value for a proxy setting with required host (string), port (integer) and type
 * (any value) fields and optional auth (a map) and command (string) fields, all held in Java
 * fields. Each operation switches on the BString key's text, serves these five names from the
 * fields and passes any other key to the inherited MapValueImpl storage. Two presence flags track
 * whether auth and command have been put; while a flag is false the field reads as null and is
 * left out of containsKey, size and the entry, value and key views. Required fields can be
 * replaced but not removed, optional ones can be removed, and clear is always refused.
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
import java.util.Set;

public final class $ProxyConfiguration<K , V>
        extends MapValueImpl<K , V> implements MapValue<K ,  V> {
    
    /**
     * Null until put, though containsKey always reports host as present.
     */
    BString host;

    /**
     * Held as a primitive long, so it reads 0 until set and is boxed to Long when returned through
     * get, entrySet or values.
     */
    long port;

    /**
     * Any value is accepted here; putValue stores it without a cast or conversion.
     */
    Object type;

    MapValue auth;
    /**
     * Set only by putting auth and reset only by removing it; get, containsKey, size and the views
     * all read this flag.
     */
    boolean authIsPresent;

    BString command;
    /**
     * Same role as authIsPresent, for command.
     */
    boolean commandIsPresent;

    @Override
    public V get(Object key) {
        BString fieldName = (BString) key;
        // Keys must be BString; any other type fails this cast with ClassCastException.
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String key, Object keyObj){
        switch (key) {

            case "auth" :
                // An unset auth reads as null, the same as a key with no value.
                if (!authIsPresent) return null;
                return auth;

            case "host" :
                return host;

            case "port" :
                return port;

            case "type" :
                return type;

            case "command" :
                if (!commandIsPresent) return null;
                return command;

        }

        // Names other than the five fields are answered by the parent store.
        return super.get(keyObj);
    }

    public Long getIntValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "port" :
                return port ;

        }

        // Other keys go through get and the result is cast, so their value must be a Long or null.
        return (Long) get(key);
    }

    @Override
    public BString getStringValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "host" :
                return host;

        }

        // Other keys, including the optional command, go through get and are cast to BString.
        return (BString) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key){
        BString fieldName = key;
        switch (fieldName.getValue()) {

            case "port" :
                return port ;

        }

        // For other keys the looked-up value is converted by TypeChecker.anyToInt rather than
        // cast.
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key , value);
    }

    protected Object putValue(String key, Object keyObj , Object value) {
        switch (key) {

            case "auth" : {
                        MapValue old = this.auth;
                        // The value must be a MapValueImpl; setting the flag makes auth visible to
                        // containsKey, size and the views even if the value is null.
                        this.auth = (MapValueImpl) value;
                        authIsPresent = true;
                        return old;
                    }

            case "host" : {
                        BString old = this.host;
                        this.host = (BString) value;
                        return old;
                    }

            case "port" : {
                        Long old = port;
                        // The incoming value is converted by TypeChecker.anyToInt before being
                        // stored, and the previous port is returned boxed as a Long.
                        port = TypeChecker.anyToInt(value);
                        return old;
                    }

            case "type" : {
                        Object old = this.type;
                        this.type = value;
                        return old;
                    }

            case "command" : {
                        BString old = this.command;
                        this.command = (BString) value;
                        // As with auth, the flag is set even when the value put is null.
                        commandIsPresent = true;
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
                new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("host"), host));

        mapValues.add((java.util.Map.Entry<K, V>)
                new AbstractMap.SimpleEntry<BString, Long>(StringUtils.fromString("port"), port));

        mapValues.add((java.util.Map.Entry<K, V>)
                new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("type"), type));

        // Optional fields yield entries only while their flags are set, matching containsKey and
        // size.
        if(authIsPresent == true) {
            mapValues.add((java.util.Map.Entry<K, V>)
                    new AbstractMap.SimpleEntry<BString, MapValue>(StringUtils.fromString("auth"), auth));
        }

        if(commandIsPresent == true) {
            mapValues.add((java.util.Map.Entry<K, V>)
                    new AbstractMap.SimpleEntry<BString, BString>(StringUtils.fromString("command"), command));
        }

    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String key, Object keyObj){
        switch (key) {

            case "auth" :
                return authIsPresent;

            case "host" : 
                return true;

            case "port" : 
                return true;

            case "type" : 
                return true;

            case "command" :
                return commandIsPresent;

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
        list.add(host);

        list.add(port);

        list.add(type);

        if (authIsPresent == true){
            list.add(auth);
        }

        if (commandIsPresent == true){
            list.add(command);
        }

    }

    @Override
    public int size() {
        int size = super.size();
        // Example: auth set, command not, and one extra entry in the parent gives 1 + 1 + 3 = 5.
        if (authIsPresent) size++ ;
        if(commandIsPresent) size++ ;

        size += 3;

        return size;
    }
    
    @Override
    public void clear() {
        // Refused in every case, since host, port and type can never be absent.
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

            case "auth" :
                // Clearing the flag and field together makes auth absent everywhere; the map put
                // before, or null if none was, is returned.
                authIsPresent = false;
                MapValue auth = this.auth;
                this.auth = null;
                return auth;

            case "host" :
                // host, port and type are required, so removing any of them throws.
                throw new UnsupportedOperationException();

            case "port" :
                throw new UnsupportedOperationException();

            case "type" :
                throw new UnsupportedOperationException();

            case "command" :
                // Same as auth: the flag and field are cleared and the previous string is
                // returned.
                commandIsPresent = false;
                BString command = this.command;
                this.command = null;
                return command;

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
        mapKeys.add((K) StringUtils.fromString("host"));
        mapKeys.add((K) StringUtils.fromString("port"));
        mapKeys.add((K) StringUtils.fromString("type"));
        // Optional names follow the three required ones, and appear only while their flags are
        // set.
        if (authIsPresent) mapKeys.add((K) StringUtils.fromString("auth"));
        if (commandIsPresent) mapKeys.add((K) StringUtils.fromString("command"));

    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Initial entries are handed unchanged to the parent.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to the parent; fields keep their Java defaults and both
     * optional fields start absent.
     */
    public $ProxyConfiguration(TypedescValue type){
        super(type);
    }

    public $ProxyConfiguration(Type type){
        super(type);
    }


}
