/*
 * Implements a Ballerina map value for a record whose three optional fields, fileNamePattern,
 * afterProcess and afterError, are each held in a Java field with its own presence flag. Every map
 * operation takes the string inside the BString key, handles those three names against the fields,
 * and hands any other key to the MapValueImpl storage. The key, value and entry views list the
 * present fields first and then the inherited entries. A field that is absent and one stored as
 * null both read as null through get; only containsKey and the views tell them apart.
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

/**
 * Record value whose optional fields are held in typed fields with presence flags;
 * any other key falls through to the underlying map.
 */
public final class $FtpFunctionConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Meaningful only while fileNamePatternPresent is true; the flag, not a null check, decides
     * whether the key exists.
     */
    BString fileNamePattern;

    boolean fileNamePatternPresent;

    Object afterProcess;

    boolean afterProcessPresent;

    Object afterError;

    boolean afterErrorPresent;

    @Override
    public V get(Object key) {
        // The key must be a BString; any other key type fails this cast with ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String name, Object key) {
        switch (name) {
            case "fileNamePattern":
                // Absent fields return null without reading the field, matching the inherited
                // map's result for a missing key.
                if (fileNamePatternPresent == false) {
                    return null;
                }

                return this.fileNamePattern;
            case "afterProcess":
                if (afterProcessPresent == false) {
                    return null;
                }

                return this.afterProcess;
            case "afterError":
                if (afterErrorPresent == false) {
                    return null;
                }

                return this.afterError;
        }
        // Only names not matched above reach the inherited storage, so those three names are never
        // stored there.
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        // Same BString cast as get: the key's string value picks the branch.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value, which is null both when the field was absent and when it
     * held null.
     */
    protected Object putValue(String name, Object key, Object value) {
        switch (name) {
            case "fileNamePattern":
                BString fileNamePatternOldVal = this.fileNamePattern;
                // A value that is not a BString throws ClassCastException here, before the flag is
                // set, so the field and flag stay unchanged.
                this.fileNamePattern = (BString) value;
                fileNamePatternPresent = true;
                return fileNamePatternOldVal;
            case "afterProcess":
                Object afterProcessOldVal = this.afterProcess;
                this.afterProcess = value;
                afterProcessPresent = true;
                return afterProcessOldVal;
            case "afterError":
                Object afterErrorOldVal = this.afterError;
                this.afterError = value;
                afterErrorPresent = true;
                return afterErrorOldVal;
        }
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps the order fileNamePattern, afterProcess, afterError, then
        // inherited entries; the set is a fresh collection, so editing it does not change this
        // value.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        if (fileNamePatternPresent == true) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileNamePattern"),
                    this.fileNamePattern));
        }
        if (afterProcessPresent == true) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("afterProcess"),
                    this.afterProcess));
        }
        if (afterErrorPresent == true) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("afterError"), this.afterError));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String name, Object key) {
        switch (name) {
            case "fileNamePattern":
                return this.fileNamePatternPresent;
            case "afterProcess":
                return this.afterProcessPresent;
            case "afterError":
                return this.afterErrorPresent;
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

    /**
     * Adds present fields in the same order that addEntry and getKeys use, so the three views line
     * up position by position.
     */
    private void values(Collection values) {
        if (fileNamePatternPresent == true) {
            values.add(this.fileNamePattern);
        }
        if (afterProcessPresent == true) {
            values.add(this.afterProcess);
        }
        if (afterErrorPresent == true) {
            values.add(this.afterError);
        }
    }

    @Override
    public int size() {
        // Example: two inherited entries plus fileNamePattern and afterError present gives 2 + 1 +
        // 1 = 4.
        int size = super.size();
        if (fileNamePatternPresent == true) {
            size++;
        }
        if (afterProcessPresent == true) {
            size++;
        }
        if (afterErrorPresent == true) {
            size++;
        }
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused for every key, including the inherited ones.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String varName = ((BString) key).getValue();
        // The freeze check runs before the switch, so an error it raises leaves all fields and
        // flags as they were.
        validateFreezeStatus();
        return (V) remove(varName, key);
    }

    /**
     * Clears the flag, nulls the field and returns the old value; removing an absent field returns
     * null and leaves the value unchanged.
     */
    protected Object remove(String name, Object key) {
        Object ret = null;
        switch (name) {
            case "fileNamePattern":
                fileNamePatternPresent = false;
                ret = this.fileNamePattern;
                this.fileNamePattern = null;
                return ret;
            case "afterProcess":
                afterProcessPresent = false;
                ret = this.afterProcess;
                this.afterProcess = null;
                return ret;
            case "afterError":
                afterErrorPresent = false;
                ret = this.afterError;
                this.afterError = null;
                return ret;
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed BString[] because every key is a BString, and it follows the entrySet
        // order.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        if (fileNamePatternPresent == true) {
            keys.add(StringUtils.fromString("fileNamePattern"));
        }
        if (afterProcessPresent == true) {
            keys.add(StringUtils.fromString("afterProcess"));
        }
        if (afterErrorPresent == true) {
            keys.add(StringUtils.fromString("afterError"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors pass the type to MapValueImpl; every field starts absent, with its flag
     * false.
     */
    public $FtpFunctionConfig(TypedescValue type) {
        super(type);
    }

    public $FtpFunctionConfig(Type type) {
        super(type);
    }
}
