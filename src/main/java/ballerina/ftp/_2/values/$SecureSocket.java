/*
 * Represents a record with two optional fields, key and cert, and three always-present fields,
 * mode, dataChannelProtection and verifyHostName, stored in Java fields of a runtime map, while
 * any other key is kept by the MapValueImpl parent. Each optional field has a presence flag that
 * put sets and remove clears, and get, containsKey, the entry, key and value views and size all
 * consult that flag rather than testing for null. The always-present fields are listed in every
 * view and cannot be removed, and clear is refused. Views list present optional fields first, then
 * the fixed ones, then the parent's entries.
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

public final class $SecureSocket<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    // optional fields: the flags tell whether a value has been set
    MapValue key;
    boolean keyIsPresent;
    Object cert;
    boolean certIsPresent;
    /**
     * mode and dataChannelProtection take any Object with no conversion, and read as null until
     * set while still counting as present.
     */
    Object mode;
    Object dataChannelProtection;
    /**
     * Primitive, so it reads false before any put.
     */
    boolean verifyHostName;

    @Override
    public V get(Object key) {
        // A non-BString key makes the cast throw ClassCastException.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "key":
                // An absent optional field reads as null, which looks the same as a present field
                // set to null; containsKey tells them apart.
                if (!this.keyIsPresent) {
                    return null;
                } else {
                    return this.key;
                }
            case "cert":
                if (!this.certIsPresent) {
                    return null;
                } else {
                    return this.cert;
                }
            case "mode":
                return this.mode;
            case "dataChannelProtection":
                return this.dataChannelProtection;
            case "verifyHostName":
                return this.verifyHostName;
        }
        // Unknown names come from the parent's storage.
        return super.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "verifyHostName":
                return this.verifyHostName;
        }

        // For other keys the result of get is cast to Boolean.
        return (Boolean) this.get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "verifyHostName":
                return this.verifyHostName;
        }

        // Other keys are cast to Boolean and unboxed to the primitive return type.
        return (Boolean) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "key":
                MapValue keyCopy = this.key;
                // The value must be a MapValueImpl or the cast throws; the flag is set even when
                // the value is null, so the field then counts as present holding null.
                this.key = ((MapValueImpl) value);
                this.keyIsPresent = true;
                // Returns the previous value, which is null if the field was never set or was
                // removed.
                return keyCopy;
            case "cert":
                Object certCopy = this.cert;
                this.cert = value;
                this.certIsPresent = true;
                return certCopy;
            case "mode":
                Object mode = this.mode;
                this.mode = value;
                return mode;
            case "dataChannelProtection":
                Object dataChannelProtection = this.dataChannelProtection;
                this.dataChannelProtection = value;
                return dataChannelProtection;
            case "verifyHostName":
                Boolean verifyHostNameCopy = this.verifyHostName;
                // Cast to Boolean and unboxed, so the value must be a Boolean.
                this.verifyHostName = (Boolean) value;
                // The old flag is boxed before the write so it can be returned.
                return verifyHostNameCopy;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        this.addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Optional fields produce an entry only while their flag is set.
        if (this.keyIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("key"), this.key));
        }

        if (this.certIsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cert"), this.cert));
        }
		// The three fixed fields are always listed, even when mode or dataChannelProtection is
		// null.
		entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("mode"), this.mode));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("dataChannelProtection"), this.dataChannelProtection));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("verifyHostName"), this.verifyHostName));
    }

    @Override
    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object keyObj) {
        switch (key) {
            case "key":
                // Presence of optional fields follows the flags, not whether the stored value is
                // null.
                return this.keyIsPresent;
            case "cert":
                return this.certIsPresent;
            case "mode":
                return true;
            case "dataChannelProtection":
                return true;
            case "verifyHostName":
                return true;
        }
        return super.containsKey(keyObj);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        this.values(values);
        values.addAll(super.values());
        return (Collection<V>) values;
    }

    private void values(Collection values) {
        // Same order and same presence rule as addEntry and getKeys, so the three views stay
        // aligned.
        if (this.keyIsPresent) {
            values.add(this.key);
        }

        if (this.certIsPresent) {
            values.add(this.cert);
        }

        values.add(this.mode);
        values.add(this.dataChannelProtection);
        values.add(this.verifyHostName);
    }

    @Override
    public int size() {
        // Parent entries, plus one per present optional field, plus three fixed: with only key set
        // and no extras, 0 + 1 + 3 gives 4.
        int size = super.size();
        if (this.keyIsPresent) {
            size++;
        }

        if (this.certIsPresent) {
            size++;
        }
        size++;
        size++;
        size++;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = (((BString) key).getValue());
        // The freeze check runs before any field is touched, for every key.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "key":
                // Clearing the flag hides the field from every view; the previous value is
                // returned and the field nulled, so removing an absent field returns null.
                this.keyIsPresent = false;
                MapValue prevKey = this.key;
                this.key = null;
                return prevKey;
            case "cert":
                this.certIsPresent = false;
                Object cert = this.cert;
                this.cert = null;
                return cert;
            case "mode":
                // Fixed fields must stay present, so each refuses removal.
                throw new UnsupportedOperationException();
            case "dataChannelProtection":
                throw new UnsupportedOperationException();
            case "verifyHostName":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keysSet = new LinkedHashSet();
        this.getKeys(keysSet);
        keysSet.addAll(super.keySet());
        // Present optional names first, then fixed names, then the parent's keys; the BString
        // array fixes the runtime array type.
        return (K[]) keysSet.toArray(new BString[keysSet.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (this.keyIsPresent) {
            keys.add(StringUtils.fromString("key"));
        }

        if (this.certIsPresent) {
            keys.add(StringUtils.fromString("cert"));
        }

        keys.add(StringUtils.fromString("mode"));
        keys.add(StringUtils.fromString("dataChannelProtection"));
        keys.add(StringUtils.fromString("verifyHostName"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Constructors only hand the type to the parent; both flags start false, so key and cert begin
     * absent.
     */
    public $SecureSocket(TypedescValue type) {
        super(type);
    }

    public $SecureSocket(Type type) {
        super(type);
    }

}
