/*
 * Keeps host, port and type as always-present fields, and auth and command as optional fields,
 * each with its own presence flag. Every map operation switches on the key's string value, serves
 * these five names from the fields and passes any other key to the inherited MapValueImpl storage.
 * The typed getters for port and host skip the generic path. putValue converts whatever is written
 * to port into a long, so port is never held as an object. Views and size list the fixed fields
 * first, then the optional fields that are present, then inherited entries.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValueImpl;

public final class $_ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_<K, V> extends MapValueImpl<K, V> implements io.ballerina.runtime.internal.values.MapValue<K, V>  {

    BString host;

    /**
     * Kept as a primitive, so it reads as 0 until a value is put, and get returns it boxed.
     */
    long port;

    /**
     * Typed as Object, so putValue stores whatever value arrives without a cast.
     */
    java.lang.Object type;

    io.ballerina.runtime.internal.values.MapValue auth;

    /**
     * putValue sets this flag and remove clears it. While it is false, get returns null for auth
     * and every view leaves auth out.
     */
    boolean authIsPresent;

    BString command;

    /**
     * Plays the same role as authIsPresent, for command.
     */
    boolean commandIsPresent;

    @Override
    public V get(java.lang.Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public java.lang.Object get(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "auth":
                // An absent optional field reads as null, the same as a missing key.
                if (!this.authIsPresent) {
                    return null;
                }
                return this.auth;
            case "host":
                return this.host;
            case "port":
                return this.port;
            case "type":
                return this.type;
            case "command":
                if (!this.commandIsPresent) {
                    return null;
                }
                return this.command;
        }
        return super.get(key);
    }

    public java.lang.Long getIntValue(io.ballerina.runtime.api.values.BString key) {
        switch (key.getValue()) {
            case "port":
                return this.port;
        }
        // Any other key goes through get and is cast to Long, so a non-Long value there fails with
        // ClassCastException.
        return (java.lang.Long) get(key);
    }

    @Override
    public io.ballerina.runtime.api.values.BString getStringValue(io.ballerina.runtime.api.values.BString key) {
        switch (key.getValue()) {
            case "host":
                return this.host;
        }
        return (io.ballerina.runtime.api.values.BString) get(key);
    }

    @Override
    public long getUnboxedIntValue(io.ballerina.runtime.api.values.BString key) {
        switch (key.getValue()) {
            case "port":
                return this.port;
        }
        // Other keys are read through get and converted by TypeChecker.anyToInt.
        return io.ballerina.runtime.internal.TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected java.lang.Object putValue(java.lang.String fieldName, java.lang.Object key, java.lang.Object value) {
        switch (fieldName) {
            case "auth":
                io.ballerina.runtime.internal.values.MapValue auth = this.auth;
                // The value must be a MapValueImpl; anything else fails the cast before the flag
                // is set, so the old auth is kept.
                this.auth = (MapValueImpl) value;
                this.authIsPresent = true;
                return auth;
            case "host":
                BString host = this.host;
                this.host = (BString) value;
                return host;
            case "port":
                // Boxes the old value so the generic return type can carry it back to the caller.
                java.lang.Long port = this.port;
                // anyToInt converts the incoming value so the primitive field can hold it.
                this.port = io.ballerina.runtime.internal.TypeChecker.anyToInt(value);
                return port;
            case "type":
                java.lang.Object type = this.type;
                this.type = value;
                return type;
            case "command":
                BString command = this.command;
                this.command = (BString) value;
                this.commandIsPresent = true;
                return command;
        }
        return super.putValue((K) key, (V) value);
    }
    
    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }
    
    private void addEntry(java.util.LinkedHashSet set) {
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("host"), this.host));
        // This order, host, port, type, then auth and command, is the same order values and
        // getKeys use.
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("port"), this.port));
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("type"), this.type));
        if (this.authIsPresent) {
            set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("auth"), this.auth));
        }
        if (this.commandIsPresent) {
            set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("command"), this.command));
        }
    }
    
    @Override
    public boolean containsKey(java.lang.Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "auth":
                return this.authIsPresent;
            case "host":
                // host, port and type are reported present unconditionally, even when never put.
                return true;
            case "port":
                return true;
            case "type":
                return true;
            case "command":
                return this.commandIsPresent;
        }
        return super.containsKey(key);
    }
    
    @Override
    public java.util.Collection<V> values() {
        java.util.List list = new java.util.ArrayList();
        values(list);
        list.addAll(super.values());
        return list;
    }
    
    private void values(java.util.Collection collection) {
        ((java.util.List) collection).add(this.host);
        ((java.util.List) collection).add(this.port);
        ((java.util.List) collection).add(this.type);
        if (this.authIsPresent) {
            ((java.util.List) collection).add(this.auth);
        }
        if (this.commandIsPresent) {
            ((java.util.List) collection).add(this.command);
        }
    }
    
    @Override
    public int size() {
        int size = super.size();
        if (this.authIsPresent) {
            size = size + 1; 
        }
        if (this.commandIsPresent) {
            size = size + 1; 
        }
        // The three fixed fields are always counted; for example, auth set, no command and one
        // inherited key gives 1 + 1 + 3 = 5.
        size = size + 3;
        return size;
    }

    @Override
    public void clear() {
        // Refused because the fixed fields cannot be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // Runs before the switch, so its check comes before any change to fields or flags.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected java.lang.Object remove(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "auth":
                // Clears the flag and nulls the field together, and returns the prior value as
                // Map.remove does.
                this.authIsPresent = false;
                io.ballerina.runtime.internal.values.MapValue auth = this.auth;
                this.auth = null;
                return auth;
            case "host":
                // The three fixed fields cannot be removed; only auth and command can.
                throw new java.lang.UnsupportedOperationException();
            case "port":
                throw new java.lang.UnsupportedOperationException();
            case "type":
                throw new java.lang.UnsupportedOperationException();
            case "command":
                this.commandIsPresent = false;
                BString command = this.command;
                this.command = null;
                return command;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // The set keeps named keys ahead of inherited ones and drops duplicates before the BString
        // array is sized.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(java.util.LinkedHashSet set) {
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("host"));
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("port"));
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("type"));
        if (this.authIsPresent) {
            set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("auth"));
        }
        if (this.commandIsPresent) {
            set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("command"));
        }
    }
    
     @Override
     public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
         super.populateInitialValues(initialValues);
     }
    
    public $_ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }
}
