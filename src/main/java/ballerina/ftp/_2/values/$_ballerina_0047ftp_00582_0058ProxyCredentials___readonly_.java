/*
 * Keeps two required string fields, username and password, directly in Java fields with no
 * presence flags. Every map operation is routed by the key's string value to those fields, and
 * other keys go to the inherited MapValueImpl. Both names are always reported as keys and counted
 * in size, and remove and clear refuse them, so the two fields stay part of the map for its whole
 * life. Writes return the prior value, which is null until the first put.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValueImpl;

public final class $_ballerina_0047ftp_00582_0058ProxyCredentials___readonly_<K, V> extends MapValueImpl<K, V> implements io.ballerina.runtime.internal.values.MapValue<K, V>  {

    /**
     * Reads back as null until put, yet containsKey still reports it present.
     */
    BString username;

    BString password;

    @Override
    public V get(java.lang.Object key) {
        // A key that is not a BString fails the cast with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public java.lang.Object get(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "username":
                return this.username;
            case "password":
                return this.password;
        }
        return super.get(key);
    }

    @Override
    public io.ballerina.runtime.api.values.BString getStringValue(io.ballerina.runtime.api.values.BString key) {
        // Both fields are served directly, without the generic get path.
        switch (key.getValue()) {
            case "username":
                return this.username;
            case "password":
                return this.password;
        }
        return (io.ballerina.runtime.api.values.BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected java.lang.Object putValue(java.lang.String fieldName, java.lang.Object key, java.lang.Object value) {
        switch (fieldName) {
            case "username":
                BString username = this.username;
                // A value that is not a BString fails the cast and leaves the field unchanged.
                this.username = (BString) value;
                return username;
            case "password":
                BString password = this.password;
                this.password = (BString) value;
                return password;
        }
        return super.putValue((K) key, (V) value);
    }
    
    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        addEntry(set);
        // Named fields come first, username then password, ahead of inherited entries.
        set.addAll(super.entrySet());
        return set;
    }
    
    private void addEntry(java.util.LinkedHashSet set) {
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("username"), this.username));
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("password"), this.password));
    }
    
    @Override
    public boolean containsKey(java.lang.Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "username":
                // Present unconditionally, since neither field has a presence flag.
                return true;
            case "password":
                return true;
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
        ((java.util.List) collection).add(this.username);
        ((java.util.List) collection).add(this.password);
    }
    
    @Override
    public int size() {
        int size = super.size();
        // Always adds both fields; with two inherited keys the result is 2 + 2 = 4.
        size = size + 2;
        return size;
    }

    @Override
    public void clear() {
        // Refused because neither named field can be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // Runs before the switch, so its check comes before any removal is attempted.
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected java.lang.Object remove(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "username":
                // Both fields are required, so removing either one throws.
                throw new java.lang.UnsupportedOperationException();
            case "password":
                throw new java.lang.UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // The set drops any inherited key equal to a named one before the BString array is sized.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(java.util.LinkedHashSet set) {
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("username"));
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("password"));
    }
    
     @Override
     public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
         super.populateInitialValues(initialValues);
     }
    
    public $_ballerina_0047ftp_00582_0058ProxyCredentials___readonly_(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058ProxyCredentials___readonly_(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }
}
