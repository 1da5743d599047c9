/*
 * Holds an FTP client configuration record as a Ballerina map, with fifteen known fields held in
 * Java fields and any other keys stored in the storage inherited from MapValueImpl. Each operation
 * switches on the key's string value: the fifteen names are answered from the fields, and every
 * other name is delegated to the superclass. entrySet, values and getKeys list the fields first,
 * in one fixed order, followed by the superclass entries. Eight of the fields are always present,
 * while the other seven each pair with a Present flag that get, containsKey, size, remove and the
 * listing methods consult. Typed getters read the boolean, int and string fields directly instead
 * of boxing them through get.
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

public final class $_ballerina_0047ftp_00582_0058ClientConfiguration___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Untyped: stored and returned exactly as put, with no cast or conversion; fileTransferMode is
     * handled the same way.
     */
    Object protocol;
    BString host;
    /**
     * Held as a primitive long that is written through TypeChecker.anyToInt and boxed to Long on
     * every read.
     */
    long port;
    MapValue auth;
    /**
     * Each Present flag is set true by any put, even a put of null, and set false by remove and at
     * construction. While a flag is false, get returns null for that field, and the field is left
     * out of size, containsKey and every listing.
     */
    boolean authPresent;
    boolean userDirIsRoot;
    boolean laxDataBinding;
    /**
     * Written through TypeChecker.anyToDecimal rather than a cast.
     */
    DecimalValue connectTimeout;
    MapValue socketConfig;
    boolean socketConfigPresent;
    MapValue proxy;
    boolean proxyPresent;
    Object fileTransferMode;
    ArrayValue sftpCompression;
    BString sftpSshKnownHosts;
    boolean sftpSshKnownHostsPresent;
    MapValue csvFailSafe;
    boolean csvFailSafePresent;
    MapValue retryConfig;
    boolean retryConfigPresent;
    MapValue circuitBreaker;
    boolean circuitBreakerPresent;

    @Override
    public V get(Object key) {
        // Keys must be BString; any other key type fails this cast with ClassCastException.
        return (V) this.get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        // The switch has no default branch, so any unmatched name drops through to the superclass
        // lookup after it.
        switch (fieldName) {
            case "protocol" :
                return protocol;
            case "host" :
                return host;
            case "port" :
                // The primitive is autoboxed to Long; the two boolean fields below are boxed the
                // same way.
                return port;
            case "auth" :
                // An absent optional field reads as null, exactly like a present field holding
                // nil, so only containsKey can tell them apart.
                if (!authPresent) {
                    return null;
                }
                return auth;
            case "userDirIsRoot" :
                return userDirIsRoot;
            case "laxDataBinding" :
                return laxDataBinding;
            case "connectTimeout" :
                return connectTimeout;
            case "socketConfig" :
                if (!socketConfigPresent) {
                    return null;
                }
                return socketConfig;
            case "proxy" :
                if (!proxyPresent) {
                    return null;
                }
                return proxy;
            case "fileTransferMode" :
                return fileTransferMode;
            case "sftpCompression" :
                return sftpCompression;
            case "sftpSshKnownHosts" :
                if (!sftpSshKnownHostsPresent) {
                    return null;
                }
                return sftpSshKnownHosts;
            case "csvFailSafe" :
                if (!csvFailSafePresent) {
                    return null;
                }
                return csvFailSafe;
            case "retryConfig" :
                if (!retryConfigPresent) {
                    return null;
                }
                return retryConfig;
            case "circuitBreaker" :
                if (!circuitBreakerPresent) {
                    return null;
                }
                return circuitBreaker;
        }
        return super.get(key);
    }

    /**
     * Reads the two boolean fields without going through get. Any other key goes through get, and
     * its result is cast to Boolean.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "userDirIsRoot" :
                return userDirIsRoot;
            case "laxDataBinding" :
                return laxDataBinding;
        }
        return (Boolean) get(key);
    }

    /**
     * Returns port boxed as a Long. Any other key goes through get, and its value must be a Long
     * or null, otherwise the cast throws ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "port" :
                return port;
        }
        return (Long) get(key);
    }

    /**
     * Returns host directly. Any other key goes through get, and its value is cast to BString.
     */
    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "host" :
                return host;
        }
        return (BString) get(key);
    }

    /**
     * For keys other than the two boolean fields, the result of get is cast to Boolean and then
     * unboxed.
     */
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "userDirIsRoot" :
                return userDirIsRoot;
            case "laxDataBinding" :
                return laxDataBinding;
        }
        return (Boolean) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "port" :
                return port;
        }
        // For keys other than port, TypeChecker.anyToInt converts whatever get returns into a
        // long.
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value: null for an object field that was never set, or the boxed old
     * primitive, for example Long 0 for port before it is first set.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldValue = null;
        switch (fieldName) {
            case "protocol" :
                oldValue = protocol;
                this.protocol = value;
                return oldValue;
            case "host" :
                oldValue = host;
                this.host = (BString) value;
                return oldValue;
            case "port" :
                oldValue = port;
                // port is converted rather than cast, so the stored value is whatever
                // TypeChecker.anyToInt yields for the given input.
                this.port = TypeChecker.anyToInt(value);
                return oldValue;
            case "auth" :
                oldValue = auth;
                // Storing an optional field always marks it present, so after put(key, null)
                // containsKey returns true while get still returns null. Map values must be
                // MapValueImpl, otherwise the cast fails.
                this.auth = (MapValueImpl) value;
                authPresent = true;
                return oldValue;
            case "userDirIsRoot" :
                oldValue = userDirIsRoot;
                // The value is cast to Boolean and then unboxed into the primitive field.
                this.userDirIsRoot = (Boolean) value;
                return oldValue;
            case "laxDataBinding" :
                oldValue = laxDataBinding;
                this.laxDataBinding = (Boolean) value;
                return oldValue;
            case "connectTimeout" :
                oldValue = connectTimeout;
                this.connectTimeout = TypeChecker.anyToDecimal(value);
                return oldValue;
            case "socketConfig" :
                oldValue = socketConfig;
                this.socketConfig = (MapValueImpl) value;
                socketConfigPresent = true;
                return oldValue;
            case "proxy" :
                oldValue = proxy;
                this.proxy = (MapValueImpl) value;
                proxyPresent = true;
                return oldValue;
            case "fileTransferMode" :
                oldValue = fileTransferMode;
                this.fileTransferMode = value;
                return oldValue;
            case "sftpCompression" :
                oldValue = sftpCompression;
                this.sftpCompression = (ArrayValue) value;
                return oldValue;
            case "sftpSshKnownHosts" :
                oldValue = sftpSshKnownHosts;
                this.sftpSshKnownHosts = (BString) value;
                sftpSshKnownHostsPresent = true;
                return oldValue;
            case "csvFailSafe" :
                oldValue = csvFailSafe;
                this.csvFailSafe = (MapValueImpl) value;
                csvFailSafePresent = true;
                return oldValue;
            case "retryConfig" :
                oldValue = retryConfig;
                this.retryConfig = (MapValueImpl) value;
                retryConfigPresent = true;
                return oldValue;
            case "circuitBreaker" :
                oldValue = circuitBreaker;
                this.circuitBreaker = (MapValueImpl) value;
                circuitBreakerPresent = true;
                return oldValue;
        }
        // Names outside the fifteen fields are stored in the superclass.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps the field entries ahead of the superclass entries, in the order
        // addEntry adds them, and a fresh set is built on every call.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    /**
     * Always-present fields are added unconditionally, even while they still hold their Java
     * default, and optional fields are added only while flagged present. The entries are
     * SimpleEntry copies, so calling setValue on them does not change the fields.
     */
    private void addEntry(LinkedHashSet entries) {
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("protocol"), protocol));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("host"), host));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("port"), port));
        if (authPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("auth"), auth));
        }
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("userDirIsRoot"), userDirIsRoot));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("laxDataBinding"), laxDataBinding));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectTimeout"), connectTimeout));
        if (socketConfigPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("socketConfig"), socketConfig));
        }
        if (proxyPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("proxy"), proxy));
        }
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileTransferMode"), fileTransferMode));
        entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("sftpCompression"), sftpCompression));
        if (sftpSshKnownHostsPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("sftpSshKnownHosts"), sftpSshKnownHosts));
        }
        if (csvFailSafePresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("csvFailSafe"), csvFailSafe));
        }
        if (retryConfigPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("retryConfig"), retryConfig));
        }
        if (circuitBreakerPresent) {
            entries.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("circuitBreaker"), circuitBreaker));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The eight always-present names return true outright, the seven optional names return their
     * flag, and any other name is checked in the superclass.
     */
    public boolean containsKey(String key, Object keyObj) {
        switch (key) {
            case "protocol" :
                return true;
            case "host" :
                return true;
            case "port" :
                return true;
            case "auth" :
                return authPresent;
            case "userDirIsRoot" :
                return true;
            case "laxDataBinding" :
                return true;
            case "connectTimeout" :
                return true;
            case "socketConfig" :
                return socketConfigPresent;
            case "proxy" :
                return proxyPresent;
            case "fileTransferMode" :
                return true;
            case "sftpCompression" :
                return true;
            case "sftpSshKnownHosts" :
                return sftpSshKnownHostsPresent;
            case "csvFailSafe" :
                return csvFailSafePresent;
            case "retryConfig" :
                return retryConfigPresent;
            case "circuitBreaker" :
                return circuitBreakerPresent;
        }
        return super.containsKey(keyObj);
    }

    @Override
    public Collection<V> values() {
        // Field values come first, followed by the superclass values.
        List list = new ArrayList<V>();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    /**
     * Uses the same order and the same presence rules as addEntry, so values lines up position by
     * position with entrySet.
     */
    private void values(Collection list) {
        list.add(protocol);
        list.add(host);
        list.add(port);
        if (authPresent) {
            list.add(auth);
        }
        list.add(userDirIsRoot);
        list.add(laxDataBinding);
        list.add(connectTimeout);
        if (socketConfigPresent) {
            list.add(socketConfig);
        }
        if (proxyPresent) {
            list.add(proxy);
        }
        list.add(fileTransferMode);
        list.add(sftpCompression);
        if (sftpSshKnownHostsPresent) {
            list.add(sftpSshKnownHosts);
        }
        if (csvFailSafePresent) {
            list.add(csvFailSafe);
        }
        if (retryConfigPresent) {
            list.add(retryConfig);
        }
        if (circuitBreakerPresent) {
            list.add(circuitBreaker);
        }
    }

    @Override
    public int size() {
        // Worked example: with auth and proxy set and no extra keys, the result is 0 + 1 + 1 + 8 =
        // 10; with all seven optional fields set, it reaches 15.
        int size = super.size();
        if (authPresent) {
            size += 1;
        }
        if (socketConfigPresent) {
            size += 1;
        }
        if (proxyPresent) {
            size += 1;
        }
        if (sftpSshKnownHostsPresent) {
            size += 1;
        }
        if (csvFailSafePresent) {
            size += 1;
        }
        if (retryConfigPresent) {
            size += 1;
        }
        if (circuitBreakerPresent) {
            size += 1;
        }
        // Counts the eight always-present fields: protocol, host, port, userDirIsRoot,
        // laxDataBinding, connectTimeout, fileTransferMode and sftpCompression.
        size += 8;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is rejected for every instance, whatever fields are currently set.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before any field or flag is changed.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * The eight always-present fields throw UnsupportedOperationException. An optional field has
     * its flag cleared, its field nulled and its old value returned, which is null if it was never
     * set. Any other key is removed from the superclass storage.
     */
    protected Object remove(String key, Object keyObj) {
        Object oldValue = null;
        switch (key) {
            case "protocol" :
                throw new UnsupportedOperationException();
            case "host" :
                throw new UnsupportedOperationException();
            case "port" :
                throw new UnsupportedOperationException();
            case "auth" :
                this.authPresent = false;
                oldValue = this.auth;
                this.auth = null;
                return oldValue;
            case "userDirIsRoot" :
                throw new UnsupportedOperationException();
            case "laxDataBinding" :
                throw new UnsupportedOperationException();
            case "connectTimeout" :
                throw new UnsupportedOperationException();
            case "socketConfig" :
                this.socketConfigPresent = false;
                oldValue = this.socketConfig;
                this.socketConfig = null;
                return oldValue;
            case "proxy" :
                this.proxyPresent = false;
                oldValue = this.proxy;
                this.proxy = null;
                return oldValue;
            case "fileTransferMode" :
                throw new UnsupportedOperationException();
            case "sftpCompression" :
                throw new UnsupportedOperationException();
            case "sftpSshKnownHosts" :
                this.sftpSshKnownHostsPresent = false;
                oldValue = this.sftpSshKnownHosts;
                this.sftpSshKnownHosts = null;
                return oldValue;
            case "csvFailSafe" :
                this.csvFailSafePresent = false;
                oldValue = this.csvFailSafe;
                this.csvFailSafe = null;
                return oldValue;
            case "retryConfig" :
                this.retryConfigPresent = false;
                oldValue = this.retryConfig;
                this.retryConfig = null;
                return oldValue;
            case "circuitBreaker" :
                this.circuitBreakerPresent = false;
                oldValue = this.circuitBreaker;
                this.circuitBreaker = null;
                return oldValue;
        }
        return super.remove(keyObj);
    }

    /**
     * Field keys come first, then the superclass keys, copied into a new BString array sized to
     * the merged set.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * New BString keys are created on every call, in the same order and under the same presence
     * rules as addEntry and values.
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("protocol"));
        keys.add(StringUtils.fromString("host"));
        keys.add(StringUtils.fromString("port"));
        if (authPresent) {
            keys.add(StringUtils.fromString("auth"));
        }
        keys.add(StringUtils.fromString("userDirIsRoot"));
        keys.add(StringUtils.fromString("laxDataBinding"));
        keys.add(StringUtils.fromString("connectTimeout"));
        if (socketConfigPresent) {
            keys.add(StringUtils.fromString("socketConfig"));
        }
        if (proxyPresent) {
            keys.add(StringUtils.fromString("proxy"));
        }
        keys.add(StringUtils.fromString("fileTransferMode"));
        keys.add(StringUtils.fromString("sftpCompression"));
        if (sftpSshKnownHostsPresent) {
            keys.add(StringUtils.fromString("sftpSshKnownHosts"));
        }
        if (csvFailSafePresent) {
            keys.add(StringUtils.fromString("csvFailSafe"));
        }
        if (retryConfigPresent) {
            keys.add(StringUtils.fromString("retryConfig"));
        }
        if (circuitBreakerPresent) {
            keys.add(StringUtils.fromString("circuitBreaker"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Delegates unchanged to the superclass.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the typedesc or type to the superclass, so the fields start at
     * Java defaults: null objects, port 0, both booleans false and every presence flag false.
     */
    public $_ballerina_0047ftp_00582_0058ClientConfiguration___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058ClientConfiguration___readonly_(Type type) {
        super(type);
    }
}
