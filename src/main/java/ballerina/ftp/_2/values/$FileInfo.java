/*
 * Keeps a map value with 21 fixed keys, each held in a Java field of matching type: ten BString,
 * eight boolean and three long. Any other BString key goes to the MapValueImpl storage. Every
 * accessor, writer, membership test and removal switches on the key's text and falls back to the
 * superclass only for names outside the 21. The typed readers go straight to a field for the names
 * of their type and otherwise go through get. The entrySet, values and getKeys views are rebuilt
 * on each call, with the fields ahead of superclass contents, and size always adds 21.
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
import java.util.Map;
import java.util.Set;

/**
 * Record value whose declared fields are held in typed fields; any other key goes to the backing map.
 */
public final class $FileInfo<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Like the other nine BString fields, it starts as null and is written only through putValue;
     * get, getStringValue and the views return it as stored.
     */
    BString path;

    /**
     * Holds the value of the key named size; it is separate from the size() method, which counts
     * entries.
     */
    long size;

    /**
     * A primitive long, so it reads 0 until written; putValue converts incoming values with
     * TypeChecker.anyToInt rather than casting.
     */
    long lastModifiedTimestamp;

    BString name;

    /**
     * One of eight primitive boolean fields; each reads false until written and is boxed to
     * Boolean by get, getBooleanValue and the views.
     */
    boolean isFolder;

    boolean isFile;

    BString pathDecoded;

    BString extension;

    BString publicURIString;

    BString fileType;

    boolean isAttached;

    boolean isContentOpen;

    boolean isExecutable;

    boolean isHidden;

    boolean isReadable;

    boolean isWritable;

    /**
     * The third long field, with size and lastModifiedTimestamp; all three are served unboxed by
     * getUnboxedIntValue and boxed by getIntValue.
     */
    long depth;

    BString scheme;

    BString uri;

    BString rootURI;

    BString friendlyURI;

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with a ClassCastException
        // before the field switch.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * On a fresh record this answers null for the ten BString fields, false for the eight flags
     * and 0L for the three longs; only names outside the 21 reach the superclass.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
        case "path":
            return this.path;
        case "size":
            return this.size;
        case "lastModifiedTimestamp":
            return this.lastModifiedTimestamp;
        case "name":
            return this.name;
        case "isFolder":
            return this.isFolder;
        case "isFile":
            return this.isFile;
        case "pathDecoded":
            return this.pathDecoded;
        case "extension":
            return this.extension;
        case "publicURIString":
            return this.publicURIString;
        case "fileType":
            return this.fileType;
        case "isAttached":
            return this.isAttached;
        case "isContentOpen":
            return this.isContentOpen;
        case "isExecutable":
            return this.isExecutable;
        case "isHidden":
            return this.isHidden;
        case "isReadable":
            return this.isReadable;
        case "isWritable":
            return this.isWritable;
        case "depth":
            return this.depth;
        case "scheme":
            return this.scheme;
        case "uri":
            return this.uri;
        case "rootURI":
            return this.rootURI;
        case "friendlyURI":
            return this.friendlyURI;
        }
        return super.get(key);
    }

    /**
     * Boxes the eight flags from their fields; for any other key the result of get is cast, so it
     * must be a Boolean or null.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isFolder":
                return this.isFolder;
            case "isFile":
                return this.isFile;
            case "isAttached":
                return this.isAttached;
            case "isContentOpen":
                return this.isContentOpen;
            case "isExecutable":
                return this.isExecutable;
            case "isHidden":
                return this.isHidden;
            case "isReadable":
                return this.isReadable;
            case "isWritable":
                return this.isWritable;
        }
        return (Boolean) this.get(key);
    }

    /**
     * Covers size, lastModifiedTimestamp and depth; for any other key get must return a Long or
     * null, or the cast throws.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "size":
                return this.size;
            case "lastModifiedTimestamp":
                return this.lastModifiedTimestamp;
            case "depth":
                return this.depth;
        }
        return (Long) this.get(key);
    }

    /**
     * Covers only the ten BString fields. A key such as size falls through to get, which returns a
     * Long, and the BString cast then fails.
     */
    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "path":
                return this.path;
            case "name":
                return this.name;
            case "pathDecoded":
                return this.pathDecoded;
            case "extension":
                return this.extension;
            case "publicURIString":
                return this.publicURIString;
            case "fileType":
                return this.fileType;
            case "scheme":
                return this.scheme;
            case "uri":
                return this.uri;
            case "rootURI":
                return this.rootURI;
            case "friendlyURI":
                return this.friendlyURI;
        }
        return (BString) this.get(key);
    }

    /**
     * Returns the eight flags unboxed; for other keys the Boolean from get is unboxed on return,
     * so a null result throws NullPointerException.
     */
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "isFolder":
                return this.isFolder;
            case "isFile":
                return this.isFile;
            case "isAttached":
                return this.isAttached;
            case "isContentOpen":
                return this.isContentOpen;
            case "isExecutable":
                return this.isExecutable;
            case "isHidden":
                return this.isHidden;
            case "isReadable":
                return this.isReadable;
            case "isWritable":
                return this.isWritable;
        }
        return (Boolean) this.get(key);
    }

    /**
     * The three long fields are returned directly; any other key's value is converted by
     * TypeChecker.anyToInt.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "size":
                return this.size;
            case "lastModifiedTimestamp":
                return this.lastModifiedTimestamp;
            case "depth":
                return this.depth;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        // Same BString-key rule as get; the key's text selects the field, and the untouched key is
        // kept for the superclass fallback.
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value boxed, so on a fresh record a replacement returns null for
     * a BString field, false for a flag and 0L for a long field.
     */
    @SuppressWarnings("unchecked")
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
        case "path":
            BString old$path= this.path;
            this.path = (io.ballerina.runtime.api.values.BString) value;
            return old$path;
        case "size":
            // The three long cases convert with TypeChecker.anyToInt, unlike the BString and
            // Boolean cases, which cast.
            Long old$size= this.size;
            this.size = TypeChecker.anyToInt(value);
            return old$size;
        case "lastModifiedTimestamp":
            Long old$lastModifiedTimestamp= this.lastModifiedTimestamp;
            this.lastModifiedTimestamp = TypeChecker.anyToInt(value);
            return old$lastModifiedTimestamp;
        case "name":
            BString old$name= this.name;
            this.name = (io.ballerina.runtime.api.values.BString) value;
            return old$name;
        case "isFolder":
            Boolean old$isFolder= this.isFolder;
            // Cast to Boolean and then unboxed into the primitive: a null value throws
            // NullPointerException and a non-Boolean throws ClassCastException, and in both cases
            // the field keeps its old value.
            this.isFolder = (java.lang.Boolean) value;
            return old$isFolder;
        case "isFile":
            Boolean old$isFile= this.isFile;
            this.isFile = (java.lang.Boolean) value;
            return old$isFile;
        case "pathDecoded":
            BString old$pathDecoded= this.pathDecoded;
            this.pathDecoded = (io.ballerina.runtime.api.values.BString) value;
            return old$pathDecoded;
        case "extension":
            BString old$extension= this.extension;
            this.extension = (io.ballerina.runtime.api.values.BString) value;
            return old$extension;
        case "publicURIString":
            BString old$publicURIString= this.publicURIString;
            this.publicURIString = (io.ballerina.runtime.api.values.BString) value;
            return old$publicURIString;
        case "fileType":
            BString old$fileType= this.fileType;
            this.fileType = (io.ballerina.runtime.api.values.BString) value;
            return old$fileType;
        case "isAttached":
            Boolean old$isAttached= this.isAttached;
            this.isAttached = (java.lang.Boolean) value;
            return old$isAttached;
        case "isContentOpen":
            Boolean old$isContentOpen= this.isContentOpen;
            this.isContentOpen = (java.lang.Boolean) value;
            return old$isContentOpen;
        case "isExecutable":
            Boolean old$isExecutable= this.isExecutable;
            this.isExecutable = (java.lang.Boolean) value;
            return old$isExecutable;
        case "isHidden":
            Boolean old$isHidden= this.isHidden;
            this.isHidden = (java.lang.Boolean) value;
            return old$isHidden;
        case "isReadable":
            Boolean old$isReadable= this.isReadable;
            this.isReadable = (java.lang.Boolean) value;
            return old$isReadable;
        case "isWritable":
            Boolean old$isWritable= this.isWritable;
            this.isWritable = (java.lang.Boolean) value;
            return old$isWritable;
        case "depth":
            Long old$depth= this.depth;
            this.depth = TypeChecker.anyToInt(value);
            return old$depth;
        case "scheme":
            BString old$scheme= this.scheme;
            this.scheme = (io.ballerina.runtime.api.values.BString) value;
            return old$scheme;
        case "uri":
            BString old$uri= this.uri;
            this.uri = (io.ballerina.runtime.api.values.BString) value;
            return old$uri;
        case "rootURI":
            BString old$rootURI= this.rootURI;
            this.rootURI = (io.ballerina.runtime.api.values.BString) value;
            return old$rootURI;
        case "friendlyURI":
            BString old$friendlyURI= this.friendlyURI;
            this.friendlyURI = (io.ballerina.runtime.api.values.BString) value;
            return old$friendlyURI;
        }
        // On this path only names outside the 21 reach the superclass, so the backing map receives
        // only the extra keys.
        return super.putValue((K) key, (V) value);
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new LinkedHashSet is built on each call; changing it or its entries leaves the fields
        // and the backing map as they were.
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Takes the field values at call time, boxing the longs and flags; every call creates new
     * BString keys.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("size"), this.size));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("lastModifiedTimestamp"), this.lastModifiedTimestamp));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), this.name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isFolder"), this.isFolder));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isFile"), this.isFile));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("pathDecoded"), this.pathDecoded));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("extension"), this.extension));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("publicURIString"), this.publicURIString));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileType"), this.fileType));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isAttached"), this.isAttached));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isContentOpen"), this.isContentOpen));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isExecutable"), this.isExecutable));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isHidden"), this.isHidden));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isReadable"), this.isReadable));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("isWritable"), this.isWritable));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("depth"), this.depth));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("scheme"), this.scheme));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("uri"), this.uri));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("rootURI"), this.rootURI));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("friendlyURI"), this.friendlyURI));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * All 21 names report as present regardless of value, so a never-written path still counts as
     * contained.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
        case "path":
            return true;
        case "size":
            return true;
        case "lastModifiedTimestamp":
            return true;
        case "name":
            return true;
        case "isFolder":
            return true;
        case "isFile":
            return true;
        case "pathDecoded":
            return true;
        case "extension":
            return true;
        case "publicURIString":
            return true;
        case "fileType":
            return true;
        case "isAttached":
            return true;
        case "isContentOpen":
            return true;
        case "isExecutable":
            return true;
        case "isHidden":
            return true;
        case "isReadable":
            return true;
        case "isWritable":
            return true;
        case "depth":
            return true;
        case "scheme":
            return true;
        case "uri":
            return true;
        case "rootURI":
            return true;
        case "friendlyURI":
            return true;
        }
        return super.containsKey(key);
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public Collection<V> values() {
        // Uses a list, so equal values are all kept; for example, on a fresh record all eight
        // false flags appear.
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.path);
        values.add(this.size);
        values.add(this.lastModifiedTimestamp);
        values.add(this.name);
        values.add(this.isFolder);
        values.add(this.isFile);
        values.add(this.pathDecoded);
        values.add(this.extension);
        values.add(this.publicURIString);
        values.add(this.fileType);
        values.add(this.isAttached);
        values.add(this.isContentOpen);
        values.add(this.isExecutable);
        values.add(this.isHidden);
        values.add(this.isReadable);
        values.add(this.isWritable);
        values.add(this.depth);
        values.add(this.scheme);
        values.add(this.uri);
        values.add(this.rootURI);
        values.add(this.friendlyURI);}

    /**
     * {@inheritDoc}
     */
    @Override
    public int size() {
        // The 21 fields always count: no extra keys gives 21, and three extra keys give 24.
        int size = super.size();
        size = size + 21;
        return size;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Refused in every case, even when the backing map holds only extra keys.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key) {
        // The freeze check runs before the name is examined, for every key including the 21 field
        // names.
        String fieldName = ((BString)  key).getValue();
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Every one of the 21 field names throws, so these keys can never be dropped; only extra keys
     * reach the superclass remove.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
        case "path":
            throw new UnsupportedOperationException();
        case "size":
            throw new UnsupportedOperationException();
        case "lastModifiedTimestamp":
            throw new UnsupportedOperationException();
        case "name":
            throw new UnsupportedOperationException();
        case "isFolder":
            throw new UnsupportedOperationException();
        case "isFile":
            throw new UnsupportedOperationException();
        case "pathDecoded":
            throw new UnsupportedOperationException();
        case "extension":
            throw new UnsupportedOperationException();
        case "publicURIString":
            throw new UnsupportedOperationException();
        case "fileType":
            throw new UnsupportedOperationException();
        case "isAttached":
            throw new UnsupportedOperationException();
        case "isContentOpen":
            throw new UnsupportedOperationException();
        case "isExecutable":
            throw new UnsupportedOperationException();
        case "isHidden":
            throw new UnsupportedOperationException();
        case "isReadable":
            throw new UnsupportedOperationException();
        case "isWritable":
            throw new UnsupportedOperationException();
        case "depth":
            throw new UnsupportedOperationException();
        case "scheme":
            throw new UnsupportedOperationException();
        case "uri":
            throw new UnsupportedOperationException();
        case "rootURI":
            throw new UnsupportedOperationException();
        case "friendlyURI":
            throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // The field names come first, then the superclass keys; the LinkedHashSet keeps that order
        // and drops repeats, and the array is created as BString[].
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Uses the same order as addEntry and values, so the first 21 positions of getKeys, entrySet
     * iteration and values refer to the same fields.
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("path"));
        keys.add(StringUtils.fromString("size"));
        keys.add(StringUtils.fromString("lastModifiedTimestamp"));
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("isFolder"));
        keys.add(StringUtils.fromString("isFile"));
        keys.add(StringUtils.fromString("pathDecoded"));
        keys.add(StringUtils.fromString("extension"));
        keys.add(StringUtils.fromString("publicURIString"));
        keys.add(StringUtils.fromString("fileType"));
        keys.add(StringUtils.fromString("isAttached"));
        keys.add(StringUtils.fromString("isContentOpen"));
        keys.add(StringUtils.fromString("isExecutable"));
        keys.add(StringUtils.fromString("isHidden"));
        keys.add(StringUtils.fromString("isReadable"));
        keys.add(StringUtils.fromString("isWritable"));
        keys.add(StringUtils.fromString("depth"));
        keys.add(StringUtils.fromString("scheme"));
        keys.add(StringUtils.fromString("uri"));
        keys.add(StringUtils.fromString("rootURI"));
        keys.add(StringUtils.fromString("friendlyURI"));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Only delegates to the superclass; no field is assigned here directly.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; fields keep their Java defaults (null,
     * false or 0) until written.
     */
    public $FileInfo(TypedescValue type) {
        super(type);
    }

    public $FileInfo(Type type) {
        super(type);
    }
}
