/*
 * Keeps a required path and an optional password in their own fields instead of in the inherited
 * map. Each map operation checks those two names first and passes any other key to MapValueImpl.
 * Public entry points turn the BString key into a Java string and route it through a switch, so
 * reads, writes, removals and membership tests share one dispatch. The passwordIsPresent flag
 * decides whether password counts as a key, whether or not the field holds null.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValueImpl;

public final class $_ballerina_0047ftp_00582_0058PrivateKey___readonly_<K, V> extends MapValueImpl<K, V> implements io.ballerina.runtime.internal.values.MapValue<K, V>  {

    /**
     * containsKey and getKeys report path as present even before any put; until then it reads back
     * as null.
     */
    BString path;

    BString password;

    /**
     * Only putValue sets this flag and only remove clears it. Every view and size check it, so
     * password stays hidden until it has been put.
     */
    boolean passwordIsPresent;

    @Override
    public V get(java.lang.Object key) {
        // A key that is not a BString fails here with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public java.lang.Object get(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "path":
                return this.path;
            case "password":
                // An absent password reads as null, the same as a missing key.
                if (!this.passwordIsPresent) {
                    return null;
                }
                return this.password;
        }
        return super.get(key);
    }

    @Override
    public io.ballerina.runtime.api.values.BString getStringValue(io.ballerina.runtime.api.values.BString key) {
        // Only path is served directly; password goes through get so its presence check still
        // applies.
        switch (key.getValue()) {
            case "path":
                return this.path;
        }
        return (io.ballerina.runtime.api.values.BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    protected java.lang.Object putValue(java.lang.String fieldName, java.lang.Object key, java.lang.Object value) {
        switch (fieldName) {
            case "path":
                BString path = this.path;
                this.path = (BString) value;
                return path;
            case "password":
                BString password = this.password;
                this.password = (BString) value;
                // Putting null still sets the flag, so password becomes present with a null value.
                this.passwordIsPresent = true;
                return password;
        }
        return super.putValue((K) key, (V) value);
    }
    
    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        // The LinkedHashSet keeps the named fields first, in fixed order, ahead of the inherited
        // entries.
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }
    
    private void addEntry(java.util.LinkedHashSet set) {
        set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("path"), this.path));
        if (this.passwordIsPresent) {
            set.add(new java.util.AbstractMap.SimpleEntry<>(io.ballerina.runtime.api.utils.StringUtils.fromString("password"), this.password));
        }
    }
    
    @Override
    public boolean containsKey(java.lang.Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "path":
                return true;
            case "password":
                return this.passwordIsPresent;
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
        ((java.util.List) collection).add(this.path);
        if (this.passwordIsPresent) {
            ((java.util.List) collection).add(this.password);
        }
    }
    
    @Override
    public int size() {
        // path always adds one and password adds one only when flagged; with a password and one
        // extra key the result is 1 + 1 + 1 = 3.
        int size = super.size();
        if (this.passwordIsPresent) {
            size = size + 1; 
        }
        size = size + 1;
        return size;
    }

    @Override
    public void clear() {
        // Refused outright because path cannot be removed.
        throw new java.lang.UnsupportedOperationException();
    }

    @Override
    public V remove(java.lang.Object key) {
        java.lang.String fieldName = ((io.ballerina.runtime.api.values.BString) key).getValue();
        validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected java.lang.Object remove(java.lang.String fieldName, java.lang.Object key) {
        switch (fieldName) {
            case "path":
                // path is required, so removing it throws instead of leaving the value without it.
                throw new java.lang.UnsupportedOperationException();
            case "password":
                // Clearing the flag and nulling the field together keep get, containsKey and size
                // consistent afterwards.
                this.passwordIsPresent = false;
                BString password = this.password;
                this.password = null;
                return password;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        getKeys(set);
        set.addAll(super.keySet());
        // Named keys come first; the set drops any duplicate before the BString array is sized.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(java.util.LinkedHashSet set) {
        set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("path"));
        if (this.passwordIsPresent) {
            set.add(io.ballerina.runtime.api.utils.StringUtils.fromString("password"));
        }
    }
    
     @Override
     public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
         super.populateInitialValues(initialValues);
     }
    
    public $_ballerina_0047ftp_00582_0058PrivateKey___readonly_(io.ballerina.runtime.internal.values.TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058PrivateKey___readonly_(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }
}
