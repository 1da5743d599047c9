/*
 * Stores a record-shaped map in typed Java fields instead of the inherited hash storage, and still
 * behaves as a MapValueImpl for any other key. Each lookup, write, containment test and removal
 * casts the key to BString, switches on its string value, and either reads or writes the matching
 * field or falls through to the superclass. Eight fields are always counted as present. The seven
 * MapValue or BString fields paired with an IsPresent flag are optional, and that flag, not a null
 * check, decides whether they appear in get, containsKey, entrySet, values, getKeys and size.
 * Listings put the field entries first, in a fixed order, followed by whatever the superclass
 * holds.
 */
package ballerina.ftp._2.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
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
 * {@code $ClientConfiguration} is a map value whose record fields are held in Java fields.
 * 
 * @param <K> type of the key
 * 
 * @param <V> type of the value
 */
public final class $ClientConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Typed as Object, so putValue stores any incoming value without a cast; fileTransferMode is
     * handled the same way.
     */
    Object protocol;
    BString host;

    /**
     * Kept unboxed. putValue converts incoming values with TypeChecker.anyToInt, and get, entrySet
     * and values box it back to a Long.
     */
    long port;

    /**
     * Optional field. authIsPresent, not nullness, records whether the key exists, so after put of
     * auth with a null value the key is present, while get returns null for both that case and an
     * absent key.
     */
    MapValue auth;
    boolean authIsPresent;

    boolean userDirIsRoot;
    boolean laxDataBinding;
    /**
     * Every write goes through TypeChecker.anyToDecimal in putValue rather than a direct cast, so
     * callers may pass any value that conversion accepts.
     */
    DecimalValue connectTimeout;
    MapValue socketConfig;
    boolean socketConfigIsPresent;
    MapValue proxy;
    boolean proxyIsPresent;
    Object fileTransferMode;
    ArrayValue sftpCompression;
    BString sftpSshKnownHosts;
    boolean sftpSshKnownHostsIsPresent;
    MapValue csvFailSafe;
    boolean csvFailSafeIsPresent;
    MapValue retryConfig;
    boolean retryConfigIsPresent;
    MapValue circuitBreaker;
    boolean circuitBreakerIsPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails here with ClassCastException before any field is
        // consulted.
        BString fieldName = (BString) key;
        return (V) this.get(fieldName.getValue(), key);
    }

    /**
     * Optional fields return null while their flag is clear. Required fields are returned as
     * stored, with port and the two booleans boxed. Names matching no field fall through to the
     * inherited map, so extra keys still resolve.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "sftpCompression":
                return sftpCompression;
            case "sftpSshKnownHosts":
                if (!sftpSshKnownHostsIsPresent) {
                    return null;
                }
                return sftpSshKnownHosts;
            case "retryConfig":
                if (!retryConfigIsPresent) {
                    return null;
                }
                return retryConfig;
            case "fileTransferMode":
                return fileTransferMode;
            case "protocol":
                return protocol;
            case "csvFailSafe":
                if (!csvFailSafeIsPresent) {
                    return null;
                }
                return csvFailSafe;
            case "socketConfig":
                if (!socketConfigIsPresent) {
                    return null;
                }
                return socketConfig;
            case "connectTimeout":
                return connectTimeout;
            case "auth":
                if (!authIsPresent) {
                    return null;
                }
                return auth;
            case "host":
                return host;
            case "port":
                return port;
            case "proxy":
                if (!proxyIsPresent) {
                    return null;
                }
                return proxy;
            case "userDirIsRoot":
                return userDirIsRoot;
            case "circuitBreaker":
                if (!circuitBreakerIsPresent) {
                    return null;
                }
                return circuitBreaker;
            case "laxDataBinding":
                return laxDataBinding;
            default:
                break;
        }
        return super.get(key);
    }

    /**
     * Only the two boolean fields are read directly. Any other key goes through get and a cast, so
     * an absent key yields null and a non-Boolean value throws ClassCastException.
     */
    public Boolean getBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "userDirIsRoot":
                return userDirIsRoot;
            case "laxDataBinding":
                return laxDataBinding;
            default:
                break;
        }
        return (Boolean) this.get(key);
    }

    /**
     * port is read straight from the field. Other keys take the generic get path and are cast to
     * Long.
     */
    public Long getIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "port":
                return port;
            default:
                break;
        }
        return (Long) this.get(key);
    }

    /**
     * Only host is read directly. sftpSshKnownHosts and other keys use get, which applies the
     * presence flag.
     */
    @Override
    public BString getStringValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "host":
                return host;
            default:
                break;
        }
        return (BString) this.get(key);
    }

    /**
     * Same lookup as getBooleanValue, but the fallback result is unboxed, so a key that resolves
     * to null throws NullPointerException.
     */
    public boolean getUnboxedBooleanValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "userDirIsRoot":
                return userDirIsRoot;
            case "laxDataBinding":
                return laxDataBinding;
            default:
                break;
        }
        return (Boolean) this.get(key);
    }

    /**
     * Unlike getIntValue, the fallback path converts through TypeChecker.anyToInt instead of
     * casting to Long.
     */
    @Override
    public long getUnboxedIntValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "port":
                return port;
            default:
                break;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        // Non-BString keys throw ClassCastException here, as in get.
        BString fieldName = (BString) key;
        return (V) this.putValue(fieldName.getValue(), key, value);
    }

    /**
     * Each case saves the old value, stores the new one and returns the old one, as Map.put does.
     * Writing an optional field sets its flag even for a null value. For example, put of proxy
     * with null makes containsKey of proxy true and raises size by one. Map-typed fields are cast
     * to MapValueImpl, so a MapValue of another implementation throws ClassCastException.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "sftpCompression":
                ArrayValue oldSftpCompression = this.sftpCompression;
                this.sftpCompression = (ArrayValue) value;
                return oldSftpCompression;
            case "sftpSshKnownHosts":
                BString oldSftpSshKnownHosts = this.sftpSshKnownHosts;
                this.sftpSshKnownHosts = (BString) value;
                this.sftpSshKnownHostsIsPresent = true;
                return oldSftpSshKnownHosts;
            case "retryConfig":
                MapValue oldRetryConfig = this.retryConfig;
                this.retryConfig = (MapValueImpl<K, V>) value;
                this.retryConfigIsPresent = true;
                return oldRetryConfig;
            case "fileTransferMode":
                Object oldFileTransferMode = this.fileTransferMode;
                this.fileTransferMode = value;
                return oldFileTransferMode;
            case "protocol":
                Object oldProtocol = this.protocol;
                this.protocol = value;
                return oldProtocol;
            case "csvFailSafe":
                MapValue oldCsvFailSafe = this.csvFailSafe;
                this.csvFailSafe = (MapValueImpl<K, V>) value;
                this.csvFailSafeIsPresent = true;
                return oldCsvFailSafe;
            case "socketConfig":
                MapValue oldSocketConfig = this.socketConfig;
                this.socketConfig = (MapValueImpl<K, V>) value;
                this.socketConfigIsPresent = true;
                return oldSocketConfig;
            case "connectTimeout":
                DecimalValue oldConnectTimeout = this.connectTimeout;
                this.connectTimeout = TypeChecker.anyToDecimal(value);
                return oldConnectTimeout;
            case "auth":
                MapValue oldAuth = this.auth;
                this.auth = (MapValueImpl<K, V>) value;
                this.authIsPresent = true;
                return oldAuth;
            case "host":
                BString oldHost = this.host;
                this.host = (BString) value;
                return oldHost;
            case "port":
                // The old port is boxed before the field is overwritten, so the caller gets the
                // previous number rather than the new one.
                Long oldPort = port;
                port = TypeChecker.anyToInt(value);
                return oldPort;
            case "proxy":
                MapValue oldProxy = this.proxy;
                this.proxy = (MapValueImpl<K, V>) value;
                this.proxyIsPresent = true;
                return oldProxy;
            case "userDirIsRoot":
                Boolean oldUserDirIsRoot = userDirIsRoot;
                // Unboxing the cast value means a null value throws NullPointerException and
                // leaves the field unchanged; laxDataBinding behaves the same way.
                userDirIsRoot = (Boolean) value;
                return oldUserDirIsRoot;
            case "circuitBreaker":
                MapValue oldCircuitBreaker = this.circuitBreaker;
                this.circuitBreaker = (MapValueImpl<K, V>) value;
                this.circuitBreakerIsPresent = true;
                return oldCircuitBreaker;
            case "laxDataBinding":
                Boolean oldLaxDataBinding = laxDataBinding;
                laxDataBinding = (Boolean) value;
                return oldLaxDataBinding;
            default:
                break;
        }
        // Keys that are not record fields are stored in the inherited map.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so field entries precede superclass entries.
        LinkedHashSet set = new LinkedHashSet<>();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    /**
     * Builds new SimpleEntry objects from the current field values. setValue on a returned entry
     * changes only that entry, never the map. Optional fields are added only while their flag is
     * set.
     */
    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("protocol"), protocol));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("host"), host));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("port"), port));
        if (this.authIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("auth"), auth));
        }
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userDirIsRoot"), userDirIsRoot));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("laxDataBinding"), laxDataBinding));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectTimeout"), connectTimeout));
        if (this.socketConfigIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("socketConfig"), socketConfig));
        }
        if (this.proxyIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("proxy"), proxy));
        }
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileTransferMode"), fileTransferMode));
        set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sftpCompression"), sftpCompression));
        if (this.sftpSshKnownHostsIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sftpSshKnownHosts"), sftpSshKnownHosts));
        }
        if (this.csvFailSafeIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("csvFailSafe"), csvFailSafe));
        }
        if (this.retryConfigIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), retryConfig));
        }
        if (this.circuitBreakerIsPresent) {
            set.add(new AbstractMap.SimpleEntry(StringUtils.fromString("circuitBreaker"), circuitBreaker));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // Same BString cast as get, so other key types throw ClassCastException.
        BString fieldName = (BString) key;
        return this.containsKey(fieldName.getValue(), key);
    }

    /**
     * Required fields report true unconditionally, even while their value is null. Optional fields
     * report their flag, so a present field holding null still answers true.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "sftpCompression":
                return true;
            case "sftpSshKnownHosts":
                return sftpSshKnownHostsIsPresent;
            case "retryConfig":
                return retryConfigIsPresent;
            case "fileTransferMode":
                return true;
            case "protocol":
                return true;
            case "csvFailSafe":
                return csvFailSafeIsPresent;
            case "socketConfig":
                return socketConfigIsPresent;
            case "connectTimeout":
                return true;
            case "auth":
                return authIsPresent;
            case "host":
                return true;
            case "port":
                return true;
            case "proxy":
                return proxyIsPresent;
            case "userDirIsRoot":
                return true;
            case "circuitBreaker":
                return circuitBreakerIsPresent;
            case "laxDataBinding":
                return true;
            default:
                break;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        // An ArrayList, so equal values are kept, in the same order as entrySet.
        List list = new ArrayList<>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    /**
     * Mirrors addEntry field by field, so values and entrySet stay aligned.
     */
    private void values(Collection collection) {
        ((List) collection).add(protocol);
        ((List) collection).add(host);
        ((List) collection).add(port);
        if (this.authIsPresent) {
            ((List) collection).add(auth);
        }
        ((List) collection).add(userDirIsRoot);
        ((List) collection).add(laxDataBinding);
        ((List) collection).add(connectTimeout);
        if (this.socketConfigIsPresent) {
            ((List) collection).add(socketConfig);
        }
        if (this.proxyIsPresent) {
            ((List) collection).add(proxy);
        }
        ((List) collection).add(fileTransferMode);
        ((List) collection).add(sftpCompression);
        if (this.sftpSshKnownHostsIsPresent) {
            ((List) collection).add(sftpSshKnownHosts);
        }
        if (this.csvFailSafeIsPresent) {
            ((List) collection).add(csvFailSafe);
        }
        if (this.retryConfigIsPresent) {
            ((List) collection).add(retryConfig);
        }
        if (this.circuitBreakerIsPresent) {
            ((List) collection).add(circuitBreaker);
        }
    }

    /**
     * Adds one per set optional flag, then the eight required fields. Example: with nothing in the
     * superclass and only auth and proxy set, the result is 0 + 2 + 8 = 10.
     */
    @Override
    public int size() {
        int size = super.size();
        if (this.authIsPresent) {
            size++;
        }
        if (this.socketConfigIsPresent) {
            size++;
        }
        if (this.proxyIsPresent) {
            size++;
        }
        if (this.sftpSshKnownHostsIsPresent) {
            size++;
        }
        if (this.csvFailSafeIsPresent) {
            size++;
        }
        if (this.retryConfigIsPresent) {
            size++;
        }
        if (this.circuitBreakerIsPresent) {
            size++;
        }
        size += 8;
        return size;
    }

    /**
     * Always throws, matching remove, which refuses to drop required fields.
     */
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        // The freeze check runs before the switch, so a frozen map fails before any flag or field
        // changes.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName.getValue(), key);
    }

    /**
     * Required fields throw UnsupportedOperationException. Optional fields clear the flag, null
     * the field and return the old value, so later get, containsKey, size and listings no longer
     * see the key.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "sftpCompression":
                throw new UnsupportedOperationException();
            case "sftpSshKnownHosts":
                this.sftpSshKnownHostsIsPresent = false;
                BString oldSftpSshKnownHosts = this.sftpSshKnownHosts;
                this.sftpSshKnownHosts = null;
                return oldSftpSshKnownHosts;
            case "retryConfig":
                this.retryConfigIsPresent = false;
                MapValue oldRetryConfig = this.retryConfig;
                this.retryConfig = null;
                return oldRetryConfig;
            case "fileTransferMode":
                throw new UnsupportedOperationException();
            case "protocol":
                throw new UnsupportedOperationException();
            case "csvFailSafe":
                this.csvFailSafeIsPresent = false;
                MapValue oldCsvFailSafe = this.csvFailSafe;
                this.csvFailSafe = null;
                return oldCsvFailSafe;
            case "socketConfig":
                this.socketConfigIsPresent = false;
                MapValue oldSocketConfig = this.socketConfig;
                this.socketConfig = null;
                return oldSocketConfig;
            case "connectTimeout":
                throw new UnsupportedOperationException();
            case "auth":
                this.authIsPresent = false;
                MapValue oldAuth = this.auth;
                this.auth = null;
                return oldAuth;
            case "host":
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "proxy":
                this.proxyIsPresent = false;
                MapValue oldProxy = this.proxy;
                this.proxy = null;
                return oldProxy;
            case "userDirIsRoot":
                throw new UnsupportedOperationException();
            case "circuitBreaker":
                this.circuitBreakerIsPresent = false;
                MapValue oldCircuitBreaker = this.circuitBreaker;
                this.circuitBreaker = null;
                return oldCircuitBreaker;
            case "laxDataBinding":
                throw new UnsupportedOperationException();
            default:
                break;
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet<>();
        this.getKeys(set);
        set.addAll(super.keySet());
        // Returns the keys as a BString array in the same order as entrySet, field names first,
        // then superclass keys.
        return (K[]) set.toArray(new BString[set.size()]);
    }

    /**
     * Must list the same keys, under the same flag conditions, as addEntry and values, or keys and
     * entries would disagree.
     */
    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("protocol"));
        set.add(StringUtils.fromString("host"));
        set.add(StringUtils.fromString("port"));
        if (this.authIsPresent) {
            set.add(StringUtils.fromString("auth"));
        }
        set.add(StringUtils.fromString("userDirIsRoot"));
        set.add(StringUtils.fromString("laxDataBinding"));
        set.add(StringUtils.fromString("connectTimeout"));
        if (this.socketConfigIsPresent) {
            set.add(StringUtils.fromString("socketConfig"));
        }
        if (this.proxyIsPresent) {
            set.add(StringUtils.fromString("proxy"));
        }
        set.add(StringUtils.fromString("fileTransferMode"));
        set.add(StringUtils.fromString("sftpCompression"));
        if (this.sftpSshKnownHostsIsPresent) {
            set.add(StringUtils.fromString("sftpSshKnownHosts"));
        }
        if (this.csvFailSafeIsPresent) {
            set.add(StringUtils.fromString("csvFailSafe"));
        }
        if (this.retryConfigIsPresent) {
            set.add(StringUtils.fromString("retryConfig"));
        }
        if (this.circuitBreakerIsPresent) {
            set.add(StringUtils.fromString("circuitBreaker"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $ClientConfiguration(TypedescValue type) {
        super(type);
    }

    public $ClientConfiguration(Type type) {
        super(type);
    }
}
