/*
 * Implements a Ballerina map value for a record with required fields filePath, isFile and
 * compressInput and optional fields fileContent, a stream, and textContent, a string. Each map
 * call switches on the key's string and serves these five names from Java fields, passing other
 * keys to the MapValueImpl storage. The required names are always reported present, count as three
 * in size and cannot be removed. The two optional names use presence flags. The key, value and
 * entry views all use the order filePath, isFile, fileContent, textContent, compressInput, then
 * inherited entries.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Record value with required fields filePath, isFile and compressInput, and optional
 * fields tracked by presence flags; any other key falls through to the underlying map.
 */
public final class $InputContent<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Counted as present from construction onward, so get and the views yield null for it until a
     * value is put.
     */
    BString filePath;

    /**
     * Primitive, so it reads as false until a value is stored; get returns it boxed as Boolean.
     */
    boolean isFile;

    /**
     * Meaningful only while fileContentPresent is true.
     */
    StreamValue fileContent;

    boolean fileContentPresent;

    BString textContent;

    boolean textContentPresent;

    boolean compressInput;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Required fields are returned directly; the optional fields return null when their flag is
     * false.
     */
    public Object get(String name, Object key) {
        switch (name) {
            case "fileContent":
                if (fileContentPresent == false) {
                    return null;
                }

                return this.fileContent;
            case "isFile":
                return this.isFile;
            case "filePath":
                return this.filePath;
            case "compressInput":
                return this.compressInput;
            case "textContent":
                if (textContentPresent == false) {
                    return null;
                }

                return this.textContent;
        }
        return super.get(key);
    }

    /**
     * The two boolean fields are read directly; any other key goes through get and is cast to
     * Boolean, which fails with ClassCastException for a non-Boolean value.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isFile":
                return this.isFile;
            case "compressInput":
                return this.compressInput;
        }
        return (Boolean) get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // Only filePath is read directly; textContent and other keys go through get, so an absent
        // textContent yields null.
        switch (key.getValue()) {
            case "filePath":
                return this.filePath;
        }
        return (BString) get(key);
    }

    /**
     * Same dispatch as getBooleanValue, but the result is unboxed, so a key whose get result is
     * null throws NullPointerException.
     */
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isFile":
                return this.isFile;
            case "compressInput":
                return this.compressInput;
        }
        return (Boolean) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Required fields have no flag to set; optional fields set their flag after the cast succeeds,
     * and every branch returns the previous value.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "fileContent":
                StreamValue fileContentOldVal = this.fileContent;
                this.fileContent = (StreamValue) value;
                fileContentPresent = true;
                return fileContentOldVal;
            case "isFile":
                Boolean isFileOldVal = this.isFile;
                // The value must be a non-null Boolean: a null is unboxed here and throws
                // NullPointerException, and another type throws ClassCastException.
                this.isFile = (Boolean) value;
                return isFileOldVal;
            case "filePath":
                BString filePathOldVal = this.filePath;
                this.filePath = (BString) value;
                return filePathOldVal;
            case "compressInput":
                Boolean compressInputOldVal = this.compressInput;
                this.compressInput = (Boolean) value;
                return compressInputOldVal;
            case "textContent":
                BString textContentOldVal = this.textContent;
                this.textContent = (BString) value;
                textContentPresent = true;
                return textContentOldVal;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Required entries are added unconditionally, even while filePath is still null.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("filePath"), this.filePath));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("isFile"), this.isFile));
        if (fileContentPresent == true) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileContent"),
                    this.fileContent));
        }
        if (textContentPresent == true) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("textContent"),
                    this.textContent));
        }
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("compressInput"),
                this.compressInput));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "fileContent":
                return this.fileContentPresent;
            case "isFile":
                // Required names always report true, whether or not a value has been put.
                return true;
            case "filePath":
                return true;
            case "compressInput":
                return true;
            case "textContent":
                return this.textContentPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        // Same order as addEntry and getKeys, so values() lines up with the entry and key views.
        values.add(this.filePath);
        values.add(this.isFile);
        if (fileContentPresent == true) {
            values.add(this.fileContent);
        }
        if (textContentPresent == true) {
            values.add(this.textContent);
        }
        values.add(this.compressInput);
    }

    @Override
    public int size() {
        // Example: an empty inherited map with only textContent present gives 0 + 1 + 3 = 4, the 3
        // being the required fields.
        int size = super.size();
        if (fileContentPresent == true) {
            size++;
        }
        if (textContentPresent == true) {
            size++;
        }
        return size + 3;
    }

    @Override
    public void clear() {
        // Clearing is refused, since the required fields could not be removed anyway.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String varName = ((BString) key).getValue();
        // The freeze check runs before the switch, so a frozen value raises its error even for
        // required names.
        validateFreezeStatus();
        return (V) remove(varName, key);
    }

    protected Object remove(String name, Object key) {
        Object ret = null;
        switch (name) {
            case "fileContent":
                fileContentPresent = false;
                ret = this.fileContent;
                this.fileContent = null;
                return ret;
            case "isFile":
                // Required fields cannot be removed; this throws without touching any state.
                throw new UnsupportedOperationException();
            case "filePath":
                throw new UnsupportedOperationException();
            case "compressInput":
                throw new UnsupportedOperationException();
            case "textContent":
                // The flag is cleared and the field nulled, so later get, containsKey and the
                // views all treat textContent as absent.
                textContentPresent = false;
                ret = this.textContent;
                this.textContent = null;
                return ret;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Keys are BString and follow the same order as entrySet.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("filePath"));
        keys.add(StringUtils.fromString("isFile"));
        if (fileContentPresent == true) {
            keys.add(StringUtils.fromString("fileContent"));
        }
        if (textContentPresent == true) {
            keys.add(StringUtils.fromString("textContent"));
        }
        keys.add(StringUtils.fromString("compressInput"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Optional fields start absent, the booleans false and filePath null, until values are put.
     */
    public $InputContent(TypedescValue type) {
        super(type);
    }

    public $InputContent(Type type) {
        super(type);
    }
}
