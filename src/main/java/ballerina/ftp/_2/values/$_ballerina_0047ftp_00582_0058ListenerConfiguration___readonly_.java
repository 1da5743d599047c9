/*
 * Stores a listener configuration record with eleven required fields and nine optional fields in
 * typed Java fields, and leaves any other key to the inherited map storage. Each optional field
 * pairs with a boolean presence flag: putValue sets it, and remove clears it. get, containsKey,
 * size, values, entrySet and getKeys all consult the flag, so an unset optional field behaves as
 * an absent key. Required fields are reported as present regardless of value. Removing a required
 * field, or clearing the map, throws UnsupportedOperationException. Every key-based call casts the
 * key to BString and switches on its string value.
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
 * {@code $_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_} represents a read-only value space value.
 *
 */
public final class $_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Fields without a matching Present flag are the required ones. All eleven are counted and
     * listed unconditionally.
     */
    Object protocol;
    BString host;
    long port;
    MapValue auth;
    /**
     * Becomes true once auth is put and false again after it is removed. Each later Present flag
     * works the same way for its own field.
     */
    boolean authPresent;
    BString path;
    BString fileNamePattern;
    boolean fileNamePatternPresent;
    /**
     * Decimal fields are filled through TypeChecker.anyToDecimal in putValue, so a numeric value
     * of another kind is converted rather than cast.
     */
    DecimalValue pollingInterval;
    boolean userDirIsRoot;
    MapValue fileAgeFilter;
    boolean fileAgeFilterPresent;
    ArrayValue fileDependencyConditions;
    boolean laxDataBinding;
    DecimalValue connectTimeout;
    MapValue socketConfig;
    boolean socketConfigPresent;
    MapValue proxy;
    boolean proxyPresent;
    /**
     * protocol and fileTransferMode are typed Object, and putValue stores them without any cast or
     * conversion.
     */
    Object fileTransferMode;
    ArrayValue sftpCompression;
    BString sftpSshKnownHosts;
    boolean sftpSshKnownHostsPresent;
    MapValue csvFailSafe;
    boolean csvFailSafePresent;
    MapValue coordination;
    boolean coordinationPresent;
    MapValue retryConfig;
    boolean retryConfigPresent;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails here with ClassCastException before any lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Optional fields return null while their flag is false, the same result a present field
     * holding null gives. Use containsKey to tell whether an optional field is set.
     */
    public Object get(String fieldName, Object bStringFieldName) {
        switch (fieldName) {
            case "coordination":
                if (!coordinationPresent) {
                    return null;
                }
                return coordination;
            case "sftpCompression":
                return sftpCompression;
            case "sftpSshKnownHosts":
                if (!sftpSshKnownHostsPresent) {
                    return null;
                }
                return sftpSshKnownHosts;
            case "retryConfig":
                if (!retryConfigPresent) {
                    return null;
                }
                return retryConfig;
            case "fileTransferMode":
                return fileTransferMode;
            case "protocol":
                return protocol;
            case "csvFailSafe":
                if (!csvFailSafePresent) {
                    return null;
                }
                return csvFailSafe;
            case "socketConfig":
                if (!socketConfigPresent) {
                    return null;
                }
                return socketConfig;
            case "connectTimeout":
                return connectTimeout;
            case "pollingInterval":
                return pollingInterval;
            case "auth":
                if (!authPresent) {
                    return null;
                }
                return auth;
            case "host":
                return host;
            case "path":
                return path;
            case "port":
                return port;
            case "proxy":
                if (!proxyPresent) {
                    return null;
                }
                return proxy;
            case "userDirIsRoot":
                return userDirIsRoot;
            case "fileAgeFilter":
                if (!fileAgeFilterPresent) {
                    return null;
                }
                return fileAgeFilter;
            case "fileDependencyConditions":
                return fileDependencyConditions;
            case "laxDataBinding":
                return laxDataBinding;
            case "fileNamePattern":
                if (!fileNamePatternPresent) {
                    return null;
                }
                return fileNamePattern;
        }
        // Names outside the record shape fall through to the inherited map, using the original
        // BString key.
        return super.get(bStringFieldName);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value. Optional map fields are cast to MapValueImpl, so another
     * MapValue implementation throws ClassCastException. Putting any value under an optional name,
     * null included, marks the field present: after putting null under proxy, containsKey reports
     * true and size counts it.
     */
    protected Object putValue(String fieldName, Object bStringFieldName, Object value) {
        switch (fieldName) {
            case "coordination":
                MapValue coordination = this.coordination;
                this.coordination = (MapValueImpl) value;
                this.coordinationPresent = true;
                return coordination;
            case "sftpCompression":
                ArrayValue sftpCompression = this.sftpCompression;
                this.sftpCompression = (ArrayValue) value;
                return sftpCompression;
            case "sftpSshKnownHosts":
                BString sftpSshKnownHosts = this.sftpSshKnownHosts;
                this.sftpSshKnownHosts = (BString) value;
                this.sftpSshKnownHostsPresent = true;
                return sftpSshKnownHosts;
            case "retryConfig":
                MapValue retryConfig = this.retryConfig;
                this.retryConfig = (MapValueImpl) value;
                this.retryConfigPresent = true;
                return retryConfig;
            case "fileTransferMode":
                Object fileTransferMode = this.fileTransferMode;
                this.fileTransferMode = value;
                return fileTransferMode;
            case "protocol":
                Object protocol = this.protocol;
                this.protocol = value;
                return protocol;
            case "csvFailSafe":
                MapValue csvFailSafe = this.csvFailSafe;
                this.csvFailSafe = (MapValueImpl) value;
                this.csvFailSafePresent = true;
                return csvFailSafe;
            case "socketConfig":
                MapValue socketConfig = this.socketConfig;
                this.socketConfig = (MapValueImpl) value;
                this.socketConfigPresent = true;
                return socketConfig;
            case "connectTimeout":
                DecimalValue connectTimeout = this.connectTimeout;
                this.connectTimeout = TypeChecker.anyToDecimal(value);
                return connectTimeout;
            case "pollingInterval":
                DecimalValue pollingInterval = this.pollingInterval;
                this.pollingInterval = TypeChecker.anyToDecimal(value);
                return pollingInterval;
            case "auth":
                MapValue auth = this.auth;
                this.auth = (MapValueImpl) value;
                this.authPresent = true;
                return auth;
            case "host":
                BString host = this.host;
                this.host = (BString) value;
                return host;
            case "path":
                BString path = this.path;
                this.path = (BString) value;
                return path;
            case "port":
                // The old primitive is boxed before the incoming value is converted with
                // TypeChecker.anyToInt, so replacing 21 with 22 returns 21L.
                Long port = this.port;
                this.port = TypeChecker.anyToInt(value);
                return port;
            case "proxy":
                MapValue proxy = this.proxy;
                this.proxy = (MapValueImpl) value;
                this.proxyPresent = true;
                return proxy;
            case "userDirIsRoot":
                Boolean userDirIsRoot = this.userDirIsRoot;
                // The value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException before the assignment and the field keeps its old value.
                // The same holds for laxDataBinding.
                this.userDirIsRoot = ((Boolean) value);
                return userDirIsRoot;
            case "fileAgeFilter":
                MapValue fileAgeFilter = this.fileAgeFilter;
                this.fileAgeFilter = (MapValueImpl) value;
                this.fileAgeFilterPresent = true;
                return fileAgeFilter;
            case "fileDependencyConditions":
                ArrayValue fileDependencyConditions = this.fileDependencyConditions;
                this.fileDependencyConditions = (ArrayValue) value;
                return fileDependencyConditions;
            case "laxDataBinding":
                Boolean laxDataBinding = this.laxDataBinding;
                this.laxDataBinding = ((Boolean) value);
                return laxDataBinding;
            case "fileNamePattern":
                BString fileNamePattern = this.fileNamePattern;
                this.fileNamePattern = (BString) value;
                this.fileNamePatternPresent = true;
                return fileNamePattern;
        }
        // Keys outside the record shape are stored in the inherited map.
        return super.putValue((K) bStringFieldName, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The result is a new set on each call: the record's fields first, then inherited entries.
        // Editing it does not affect this map.
        LinkedHashSet entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Adds entries in declaration order and skips an optional entry while its flag is false, so
     * the number added matches what size counts beyond the inherited entries. With only auth and
     * proxy set, thirteen entries are added here.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("protocol"),
                        protocol));
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("host"),
                        host));
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("port"),
                        port));
        if (authPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("auth"),
                            auth));
        }
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("path"),
                        path));
        if (fileNamePatternPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileNamePattern"),
                            fileNamePattern));
        }
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("pollingInterval"),
                        pollingInterval));
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("userDirIsRoot"),
                        userDirIsRoot));
        if (fileAgeFilterPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileAgeFilter"),
                            fileAgeFilter));
        }
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileDependencyConditions"),
                        fileDependencyConditions));
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("laxDataBinding"),
                        laxDataBinding));
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("connectTimeout"),
                        connectTimeout));
        if (socketConfigPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("socketConfig"),
                            socketConfig));
        }
        if (proxyPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("proxy"),
                            proxy));
        }
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("fileTransferMode"),
                        fileTransferMode));
        entrySet.add(
                new AbstractMap.SimpleEntry<>(StringUtils.fromString("sftpCompression"),
                        sftpCompression));
        if (sftpSshKnownHostsPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("sftpSshKnownHosts"),
                            sftpSshKnownHosts));
        }
        if (csvFailSafePresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("csvFailSafe"),
                            csvFailSafe));
        }
        if (coordinationPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("coordination"),
                            coordination));
        }
        if (retryConfigPresent) {
            entrySet.add(
                    new AbstractMap.SimpleEntry<>(StringUtils.fromString("retryConfig"),
                            retryConfig));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        // The key must be a BString, or the cast throws ClassCastException.
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * Required names report true unconditionally. Optional names report their presence flag, so an
     * optional field set to null still counts as present.
     */
    public boolean containsKey(String fieldName, Object bStringFieldName) {
        switch (fieldName) {
            case "coordination":
                return coordinationPresent;
            case "sftpCompression":
                return true;
            case "sftpSshKnownHosts":
                return sftpSshKnownHostsPresent;
            case "retryConfig":
                return retryConfigPresent;
            case "fileTransferMode":
                return true;
            case "protocol":
                return true;
            case "csvFailSafe":
                return csvFailSafePresent;
            case "socketConfig":
                return socketConfigPresent;
            case "connectTimeout":
                return true;
            case "pollingInterval":
                return true;
            case "auth":
                return authPresent;
            case "host":
                return true;
            case "path":
                return true;
            case "port":
                return true;
            case "proxy":
                return proxyPresent;
            case "userDirIsRoot":
                return true;
            case "fileAgeFilter":
                return fileAgeFilterPresent;
            case "fileDependencyConditions":
                return true;
            case "laxDataBinding":
                return true;
            case "fileNamePattern":
                return fileNamePatternPresent;
        }
        return super.containsKey(bStringFieldName);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * Uses the same order and presence checks as addEntry and the key helper, so the record part
     * of values() lines up position by position with entrySet() and getKeys().
     */
    private void values(Collection values) {
        values.add(protocol);
        values.add(host);
        values.add(port);
        if (authPresent) {
            values.add(auth);
        }
        values.add(path);
        if (fileNamePatternPresent) {
            values.add(fileNamePattern);
        }
        values.add(pollingInterval);
        values.add(userDirIsRoot);
        if (fileAgeFilterPresent) {
            values.add(fileAgeFilter);
        }
        values.add(fileDependencyConditions);
        values.add(laxDataBinding);
        values.add(connectTimeout);
        if (socketConfigPresent) {
            values.add(socketConfig);
        }
        if (proxyPresent) {
            values.add(proxy);
        }
        values.add(fileTransferMode);
        values.add(sftpCompression);
        if (sftpSshKnownHostsPresent) {
            values.add(sftpSshKnownHosts);
        }
        if (csvFailSafePresent) {
            values.add(csvFailSafe);
        }
        if (coordinationPresent) {
            values.add(coordination);
        }
        if (retryConfigPresent) {
            values.add(retryConfig);
        }
    }

    @Override
    public int size() {
        // Counts inherited entries, one per present optional field, and the eleven required
        // fields. With an empty inherited map and only auth and proxy set, this gives 0 + 2 + 11 =
        // 13. With all nine optional fields set, it reaches 20.
        int size = 0;
        size += super.size();
        if (authPresent) {
            size += 1;
        }
        if (fileNamePatternPresent) {
            size += 1;
        }
        if (fileAgeFilterPresent) {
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
        if (coordinationPresent) {
            size += 1;
        }
        if (retryConfigPresent) {
            size += 1;
        }
        size += 11;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the name switch, so it applies to fixed and inherited keys
        // alike.
        super.validateFreezeStatus();

        return (V) remove(fieldName, key);
    }

    /**
     * Removing an optional field clears both its flag and the field and returns the old value.
     * Afterwards get returns null and size drops by one. Required fields cannot be removed,
     * because containsKey and size count them unconditionally.
     */
    protected Object remove(String fieldName, Object bStringFieldName) {
        switch (fieldName) {
            case "coordination":
                coordinationPresent = false;
                MapValue coordination = this.coordination;
                this.coordination = null;
                return coordination;
            case "sftpCompression":
                throw new UnsupportedOperationException();
            case "sftpSshKnownHosts":
                sftpSshKnownHostsPresent = false;
                BString sftpSshKnownHosts = this.sftpSshKnownHosts;
                this.sftpSshKnownHosts = null;
                return sftpSshKnownHosts;
            case "retryConfig":
                retryConfigPresent = false;
                MapValue retryConfig = this.retryConfig;
                this.retryConfig = null;
                return retryConfig;
            case "fileTransferMode":
                throw new UnsupportedOperationException();
            case "protocol":
                throw new UnsupportedOperationException();
            case "csvFailSafe":
                csvFailSafePresent = false;
                MapValue csvFailSafe = this.csvFailSafe;
                this.csvFailSafe = null;
                return csvFailSafe;
            case "socketConfig":
                socketConfigPresent = false;
                MapValue socketConfig = this.socketConfig;
                this.socketConfig = null;
                return socketConfig;
            case "connectTimeout":
                throw new UnsupportedOperationException();
            case "pollingInterval":
                throw new UnsupportedOperationException();
            case "auth":
                authPresent = false;
                MapValue auth = this.auth;
                this.auth = null;
                return auth;
            case "host":
                throw new UnsupportedOperationException();
            case "path":
                throw new UnsupportedOperationException();
            case "port":
                throw new UnsupportedOperationException();
            case "proxy":
                proxyPresent = false;
                MapValue proxy = this.proxy;
                this.proxy = null;
                return proxy;
            case "userDirIsRoot":
                throw new UnsupportedOperationException();
            case "fileAgeFilter":
                fileAgeFilterPresent = false;
                MapValue fileAgeFilter = this.fileAgeFilter;
                this.fileAgeFilter = null;
                return fileAgeFilter;
            case "fileDependencyConditions":
                throw new UnsupportedOperationException();
            case "laxDataBinding":
                throw new UnsupportedOperationException();
            case "fileNamePattern":
                fileNamePatternPresent = false;
                BString fileNamePattern = this.fileNamePattern;
                this.fileNamePattern = null;
                return fileNamePattern;
        }
        return super.remove(bStringFieldName);
    }

    /**
     * Key order matches entrySet: required names and present optional names in declaration order,
     * then inherited keys, collected into a BString array.
     */
    public K[] getKeys() {
        LinkedHashSet keySet = new LinkedHashSet<>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(LinkedHashSet keySet) {
        keySet.add(StringUtils.fromString("protocol"));
        keySet.add(StringUtils.fromString("host"));
        keySet.add(StringUtils.fromString("port"));
        if (authPresent) {
            keySet.add(StringUtils.fromString("auth"));
        }
        keySet.add(StringUtils.fromString("path"));
        if (fileNamePatternPresent) {
            keySet.add(StringUtils.fromString("fileNamePattern"));
        }
        keySet.add(StringUtils.fromString("pollingInterval"));
        keySet.add(StringUtils.fromString("userDirIsRoot"));
        if (fileAgeFilterPresent) {
            keySet.add(StringUtils.fromString("fileAgeFilter"));
        }
        keySet.add(StringUtils.fromString("fileDependencyConditions"));
        keySet.add(StringUtils.fromString("laxDataBinding"));
        keySet.add(StringUtils.fromString("connectTimeout"));
        if (socketConfigPresent) {
            keySet.add(StringUtils.fromString("socketConfig"));
        }
        if (proxyPresent) {
            keySet.add(StringUtils.fromString("proxy"));
        }
        keySet.add(StringUtils.fromString("fileTransferMode"));
        keySet.add(StringUtils.fromString("sftpCompression"));
        if (sftpSshKnownHostsPresent) {
            keySet.add(StringUtils.fromString("sftpSshKnownHosts"));
        }
        if (csvFailSafePresent) {
            keySet.add(StringUtils.fromString("csvFailSafe"));
        }
        if (coordinationPresent) {
            keySet.add(StringUtils.fromString("coordination"));
        }
        if (retryConfigPresent) {
            keySet.add(StringUtils.fromString("retryConfig"));
        }
    }

    /**
     * Defers wholly to MapValueImpl, with no field-specific handling here.
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * laxDataBinding and userDirIsRoot are read straight from their fields. Any other key goes
     * through get with a cast, so a non-Boolean value throws ClassCastException.
     */
    public Boolean getBooleanValue(BString bStringFieldName) {
        String fieldName = bStringFieldName.getValue();
        switch (fieldName) {
            case "laxDataBinding":
                return laxDataBinding;
            case "userDirIsRoot":
                return userDirIsRoot;
        }
        return (Boolean) get(bStringFieldName);
    }

    /**
     * Other keys are cast to Boolean and then unboxed, so a key whose get result is null throws
     * NullPointerException instead of returning false.
     */
    public boolean getUnboxedBooleanValue(BString bStringFieldName) {
        String fieldName = bStringFieldName.getValue();
        switch (fieldName) {
            case "laxDataBinding":
                return laxDataBinding;
            case "userDirIsRoot":
                return userDirIsRoot;
        }
        return (Boolean) get(bStringFieldName);
    }

    /**
     * host and path come straight from their fields. Other keys go through get, so an unset
     * fileNamePattern or sftpSshKnownHosts comes back as null.
     */
    @Override
    public BString getStringValue(BString bStringFieldName) {
        String fieldName = bStringFieldName.getValue();
        switch (fieldName) {
            case "host":
                return host;
            case "path":
                return path;
        }
        return (BString) get(bStringFieldName);
    }

    /**
     * Only port has a direct path. Other keys are converted with TypeChecker.anyToInt rather than
     * cast.
     */
    @Override
    public long getUnboxedIntValue(BString bStringFieldName) {
        String fieldName = bStringFieldName.getValue();
        switch (fieldName) {
            case "port":
                return port;
        }
        return TypeChecker.anyToInt(get(bStringFieldName));
    }

    /**
     * Unlike getUnboxedIntValue, other keys are cast to Long, so a stored value of another type
     * throws ClassCastException.
     */
    public Long getIntValue(BString bStringFieldName) {
        String fieldName = bStringFieldName.getValue();
        switch (fieldName) {
            case "port":
                return port;
        }
        return (Long) get(bStringFieldName);
    }

    /**
     * Both constructors only hand the type on to MapValueImpl. Every presence flag starts false,
     * so size begins at the inherited count plus 11.
     */
    public $_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_(TypedescValue type) {
        super(type);
    }

    public $_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_(Type type) {
        super(type);
    }
}
