/*
 * Stores a record of listener settings as a map keyed by BString field names, keeping each of
 * twenty known fields in its own Java field and leaving every other key to the MapValueImpl
 * storage it extends. Each read, write, membership test and removal turns the key into a Java
 * string and switches on it, so known names reach the fields and any unknown name falls through to
 * the superclass. Eleven fields are treated as always present, while nine others carry a boolean
 * presence flag that putValue sets and remove clears. The flags drive get, containsKey, size,
 * entrySet, values and getKeys, and the listing methods report the known fields first, in one
 * fixed order, before appending whatever the superclass holds.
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
 * The constructors at the bottom pass the record's type straight to MapValueImpl, and its own
 * storage receives the keys that none of the switches below name.
 */
public final class $ListenerConfiguration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Held as plain Object, so putValue stores whatever it is given without a cast;
     * fileTransferMode is handled the same way.
     */
    Object protocol;

    BString host;

    /**
     * Kept as a primitive long: putValue converts incoming values with TypeChecker.anyToInt, and
     * get and getIntValue box it on the way out, so a never-written port reads as 0L rather than
     * null.
     */
    long port;

    MapValue auth;

    /**
     * Presence flag for the optional auth entry; it starts false, is set by putValue and cleared
     * by remove, and each optional field below has a matching flag that works the same way.
     */
    boolean $auth$isPresent;

    BString path;

    BString fileNamePattern;

    boolean $fileNamePattern$isPresent;

    /**
     * Stored as DecimalValue because putValue runs every incoming value through
     * TypeChecker.anyToDecimal; connectTimeout follows the same rule.
     */
    DecimalValue pollingInterval;

    boolean userDirIsRoot;

    MapValue fileAgeFilter;

    boolean $fileAgeFilter$isPresent;

    /**
     * A required entry with no presence flag: containsKey reports it even when it was never
     * written, and remove refuses it.
     */
    ArrayValue fileDependencyConditions;

    boolean laxDataBinding;

    DecimalValue connectTimeout;

    MapValue socketConfig;

    boolean $socketConfig$isPresent;

    MapValue proxy;

    boolean $proxy$isPresent;

    Object fileTransferMode;

    ArrayValue sftpCompression;

    BString sftpSshKnownHosts;

    boolean $sftpSshKnownHosts$isPresent;

    MapValue csvFailSafe;

    boolean $csvFailSafe$isPresent;

    MapValue coordination;

    boolean $coordination$isPresent;

    MapValue retryConfig;

    boolean $retryConfig$isPresent;

    @Override
    public V get(Object key) {
        // The cast means any key that is not a BString fails here with ClassCastException before
        // the lookup starts.
        BString fieldName = (BString) key;
        // Both the plain string and the original key are passed on, the string for the switch and
        // the key for the superclass fallback.
        return (V) this.get(((BString) key).getValue(), fieldName);
    }

    /**
     * Known names are answered from the fields: an optional field whose flag is false yields null,
     * and a required field yields its current value even if never written. For example, a fresh
     * map returns null for "proxy" and for "host", and 0L for "port"; after putValue("proxy", m)
     * the same call returns m.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "coordination" :
                // The flag, not the field, decides the answer, so an optional entry reads as
                // absent until putValue has marked it present.
                if (!$coordination$isPresent) {
                    return null;
                }

                return this.coordination;
            case "sftpCompression" :
                return this.sftpCompression;
            case "sftpSshKnownHosts" :
                if (!$sftpSshKnownHosts$isPresent) {
                    return null;
                }

                return this.sftpSshKnownHosts;
            case "retryConfig" :
                if (!$retryConfig$isPresent) {
                    return null;
                }

                return this.retryConfig;
            case "fileTransferMode" :
                return this.fileTransferMode;
            case "protocol" :
                return this.protocol;
            case "csvFailSafe" :
                if (!$csvFailSafe$isPresent) {
                    return null;
                }

                return this.csvFailSafe;
            case "socketConfig" :
                if (!$socketConfig$isPresent) {
                    return null;
                }

                return this.socketConfig;
            case "connectTimeout" :
                return this.connectTimeout;
            case "pollingInterval" :
                return this.pollingInterval;
            case "auth" :
                if (!$auth$isPresent) {
                    return null;
                }

                return this.auth;
            case "host" :
                return this.host;
            case "path" :
                return this.path;
            case "port" :
                return this.port;
            case "proxy" :
                if (!$proxy$isPresent) {
                    return null;
                }

                return this.proxy;
            case "userDirIsRoot" :
                return this.userDirIsRoot;
            case "fileAgeFilter" :
                if (!$fileAgeFilter$isPresent) {
                    return null;
                }

                return this.fileAgeFilter;
            case "fileDependencyConditions" :
                return this.fileDependencyConditions;
            case "laxDataBinding" :
                return this.laxDataBinding;
            case "fileNamePattern" :
                if (!$fileNamePattern$isPresent) {
                    return null;
                }

                return this.fileNamePattern;
            default :
                break;
        }

        // Only names outside the twenty known ones get here, and the untouched key object is what
        // the superclass looks up.
        return super.get(key);
    }

    /**
     * The two boolean fields are returned directly, boxed; any other key goes through get and is
     * cast to Boolean, so an absent optional entry or a missing key yields whatever get returns
     * for it.
     */
    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "userDirIsRoot" :
                return this.userDirIsRoot;
            case "laxDataBinding" :
                return this.laxDataBinding;
            default :
                break;
        }

        return (Boolean) this.get(key);
    }

    /**
     * Only port has a fast path here; every other key is read through get and cast to Long.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "port" :
                return this.port;
            default :
                break;
        }

        return (Long) this.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "host" :
                return this.host;
            case "path" :
                return this.path;
            default :
                break;
        }

        return (BString) this.get(key);
    }

    /**
     * Same split as getBooleanValue, but the result is unboxed to a primitive boolean.
     */
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "userDirIsRoot" :
                return this.userDirIsRoot;
            case "laxDataBinding" :
                return this.laxDataBinding;
            default :
                break;
        }

        return (Boolean) this.get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "port" :
                return this.port;
            default :
                break;
        }

        // Unlike getIntValue, the fallback converts through TypeChecker.anyToInt instead of a
        // plain cast.
        return TypeChecker.anyToInt(this.get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        // Splits the key the same way as get so the switch can use the string while the superclass
        // fallback keeps the original key.
        return (V) this.putValue(((BString) key).getValue(), fieldName, value);
    }

    /**
     * Each known case saves the old field value, stores the new one and returns the old one, so an
     * optional field written for the first time returns null. Writing an optional field always
     * sets its flag, even when the value itself is null, so containsKey and size count it from
     * then on.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "coordination" :
                Object coordinationOldValue = this.coordination;
                // The value must be a MapValueImpl; the cast is checked here, before the field or
                // the flag is changed.
                this.coordination = (MapValueImpl) value;
                $coordination$isPresent = true;
                return coordinationOldValue;
            case "sftpCompression" :
                Object sftpCompressionOldValue = this.sftpCompression;
                this.sftpCompression = (ArrayValue) value;
                return sftpCompressionOldValue;
            case "sftpSshKnownHosts" :
                Object sftpSshKnownHostsOldValue = this.sftpSshKnownHosts;
                this.sftpSshKnownHosts = (BString) value;
                $sftpSshKnownHosts$isPresent = true;
                return sftpSshKnownHostsOldValue;
            case "retryConfig" :
                Object retryConfigOldValue = this.retryConfig;
                this.retryConfig = (MapValueImpl) value;
                $retryConfig$isPresent = true;
                return retryConfigOldValue;
            case "fileTransferMode" :
                Object fileTransferModeOldValue = this.fileTransferMode;
                // No cast or conversion: any value, including null, is stored as is.
                this.fileTransferMode = value;
                return fileTransferModeOldValue;
            case "protocol" :
                Object protocolOldValue = this.protocol;
                this.protocol = value;
                return protocolOldValue;
            case "csvFailSafe" :
                Object csvFailSafeOldValue = this.csvFailSafe;
                this.csvFailSafe = (MapValueImpl) value;
                $csvFailSafe$isPresent = true;
                return csvFailSafeOldValue;
            case "socketConfig" :
                Object socketConfigOldValue = this.socketConfig;
                this.socketConfig = (MapValueImpl) value;
                $socketConfig$isPresent = true;
                return socketConfigOldValue;
            case "connectTimeout" :
                Object connectTimeoutOldValue = this.connectTimeout;
                // The incoming value is converted rather than cast, so a non-decimal numeric input
                // is stored as a DecimalValue; the returned old value is the previous
                // DecimalValue.
                this.connectTimeout = TypeChecker.anyToDecimal(value);
                return connectTimeoutOldValue;
            case "pollingInterval" :
                Object pollingIntervalOldValue = this.pollingInterval;
                this.pollingInterval = TypeChecker.anyToDecimal(value);
                return pollingIntervalOldValue;
            case "auth" :
                Object authOldValue = this.auth;
                this.auth = (MapValueImpl) value;
                $auth$isPresent = true;
                return authOldValue;
            case "host" :
                Object hostOldValue = this.host;
                this.host = (BString) value;
                return hostOldValue;
            case "path" :
                Object pathOldValue = this.path;
                this.path = (BString) value;
                return pathOldValue;
            case "port" :
                // Reading the primitive into an Object boxes it, so the caller receives a Long
                // holding the previous port, which is 0 on first write.
                Object portOldValue = this.port;
                this.port = TypeChecker.anyToInt(value);
                return portOldValue;
            case "proxy" :
                Object proxyOldValue = this.proxy;
                this.proxy = (MapValueImpl) value;
                $proxy$isPresent = true;
                return proxyOldValue;
            case "userDirIsRoot" :
                Object userDirIsRootOldValue = this.userDirIsRoot;
                // The value is cast to Boolean and then unboxed into the primitive field; the old
                // value returned is the boxed previous boolean.
                this.userDirIsRoot = (Boolean) value;
                return userDirIsRootOldValue;
            case "fileAgeFilter" :
                Object fileAgeFilterOldValue = this.fileAgeFilter;
                this.fileAgeFilter = (MapValueImpl) value;
                $fileAgeFilter$isPresent = true;
                return fileAgeFilterOldValue;
            case "fileDependencyConditions" :
                Object fileDependencyConditionsOldValue = this.fileDependencyConditions;
                this.fileDependencyConditions = (ArrayValue) value;
                return fileDependencyConditionsOldValue;
            case "laxDataBinding" :
                Object laxDataBindingOldValue = this.laxDataBinding;
                this.laxDataBinding = (Boolean) value;
                return laxDataBindingOldValue;
            case "fileNamePattern" :
                Object fileNamePatternOldValue = this.fileNamePattern;
                this.fileNamePattern = (BString) value;
                $fileNamePattern$isPresent = true;
                return fileNamePatternOldValue;
            default :
                break;
        }

        // Keys outside the known set are stored in the superclass map, which is what size,
        // entrySet, values and getKeys later add on top of the fields.
        return super.putValue((K) key, (V) value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet entrySet = new LinkedHashSet();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Required fields are always added, optional ones only when their flag is set; primitive port,
     * userDirIsRoot and laxDataBinding are boxed into the entries. The order here is the same as
     * in values and getKeys, so the three listings line up position by position.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("protocol"), this.protocol));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("host"), this.host));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("port"), this.port));
        if ($auth$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("auth"), this.auth));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("path"), this.path));
        if ($fileNamePattern$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileNamePattern"), this.fileNamePattern));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("pollingInterval"), this.pollingInterval));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("userDirIsRoot"), this.userDirIsRoot));
        if ($fileAgeFilter$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileAgeFilter"), this.fileAgeFilter));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileDependencyConditions"), this.fileDependencyConditions));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("laxDataBinding"), this.laxDataBinding));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("connectTimeout"), this.connectTimeout));
        if ($socketConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("socketConfig"), this.socketConfig));
        }
        if ($proxy$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("proxy"), this.proxy));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("fileTransferMode"), this.fileTransferMode));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sftpCompression"), this.sftpCompression));
        if ($sftpSshKnownHosts$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("sftpSshKnownHosts"), this.sftpSshKnownHosts));
        }
        if ($csvFailSafe$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("csvFailSafe"), this.csvFailSafe));
        }
        if ($coordination$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("coordination"), this.coordination));
        }
        if ($retryConfig$isPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryConfig"), this.retryConfig));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        // Like get, this needs a BString key and splits it into the string used by the switch and
        // the original key used for the fallback.
        return this.containsKey(((BString) key).getValue(), fieldName);
    }

    /**
     * Required names answer true unconditionally, even when the stored value is null; for example,
     * a fresh map reports host as contained although get returns null for it. Optional names
     * answer from their flags, and any other key is checked in the superclass map.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "coordination" :
                return $coordination$isPresent;
            case "sftpCompression" :
                return true;
            case "sftpSshKnownHosts" :
                return $sftpSshKnownHosts$isPresent;
            case "retryConfig" :
                return $retryConfig$isPresent;
            case "fileTransferMode" :
                return true;
            case "protocol" :
                return true;
            case "csvFailSafe" :
                return $csvFailSafe$isPresent;
            case "socketConfig" :
                return $socketConfig$isPresent;
            case "connectTimeout" :
                return true;
            case "pollingInterval" :
                return true;
            case "auth" :
                return $auth$isPresent;
            case "host" :
                return true;
            case "path" :
                return true;
            case "port" :
                return true;
            case "proxy" :
                return $proxy$isPresent;
            case "userDirIsRoot" :
                return true;
            case "fileAgeFilter" :
                return $fileAgeFilter$isPresent;
            case "fileDependencyConditions" :
                return true;
            case "laxDataBinding" :
                return true;
            case "fileNamePattern" :
                return $fileNamePattern$isPresent;
            default :
                break;
        }

        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List values = new ArrayList();
        values(values);
        values.addAll(super.values());
        return values;
    }

    /**
     * The parameter is typed Collection but the body casts it to List; its only caller here passes
     * the ArrayList built in values.
     */
    private void values(Collection values) {
        ((List) values).add(this.protocol);
        ((List) values).add(this.host);
        ((List) values).add(this.port);
        if ($auth$isPresent) {
            ((List) values).add(this.auth);
        }
        ((List) values).add(this.path);
        if ($fileNamePattern$isPresent) {
            ((List) values).add(this.fileNamePattern);
        }
        ((List) values).add(this.pollingInterval);
        ((List) values).add(this.userDirIsRoot);
        if ($fileAgeFilter$isPresent) {
            ((List) values).add(this.fileAgeFilter);
        }
        ((List) values).add(this.fileDependencyConditions);
        ((List) values).add(this.laxDataBinding);
        ((List) values).add(this.connectTimeout);
        if ($socketConfig$isPresent) {
            ((List) values).add(this.socketConfig);
        }
        if ($proxy$isPresent) {
            ((List) values).add(this.proxy);
        }
        ((List) values).add(this.fileTransferMode);
        ((List) values).add(this.sftpCompression);
        if ($sftpSshKnownHosts$isPresent) {
            ((List) values).add(this.sftpSshKnownHosts);
        }
        if ($csvFailSafe$isPresent) {
            ((List) values).add(this.csvFailSafe);
        }
        if ($coordination$isPresent) {
            ((List) values).add(this.coordination);
        }
        if ($retryConfig$isPresent) {
            ((List) values).add(this.retryConfig);
        }
    }

    @Override
    public int size() {
        // The count starts with the superclass entries, then adds one for each optional field
        // whose flag is set, then the fixed required count. For example, with auth and proxy
        // present and no extra keys: 0 + 2 + 11 = 13.
        int size = super.size();
        if ($auth$isPresent) {
            size = size + 1;
        }
        if ($fileNamePattern$isPresent) {
            size = size + 1;
        }
        if ($fileAgeFilter$isPresent) {
            size = size + 1;
        }
        if ($socketConfig$isPresent) {
            size = size + 1;
        }
        if ($proxy$isPresent) {
            size = size + 1;
        }
        if ($sftpSshKnownHosts$isPresent) {
            size = size + 1;
        }
        if ($csvFailSafe$isPresent) {
            size = size + 1;
        }
        if ($coordination$isPresent) {
            size = size + 1;
        }
        if ($retryConfig$isPresent) {
            size = size + 1;
        }
        // Eleven required entries are counted unconditionally, matching the names that containsKey
        // answers true for without a flag.
        size = size + 11;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused outright with UnsupportedOperationException, leaving both the fields
        // and the superclass entries in place.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        // The key must be a BString, as in get and containsKey.
        String fieldName = ((BString) key).getValue();
        // The superclass freeze check runs before the switch, so it is applied to every key, known
        // or unknown, before any flag or field is touched.
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    /**
     * An optional entry is removed by clearing its flag and nulling its field, and the previous
     * value is returned, which is null if it was never written. A required name throws
     * UnsupportedOperationException with the field left as it was, and any other key is removed
     * from the superclass map.
     */
    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "coordination" :
                $coordination$isPresent = false;
                Object coordinationRemovedValue = this.coordination;
                this.coordination = null;
                return coordinationRemovedValue;
            case "sftpCompression" :
                // Required entries have no presence flag to clear, so removing one is rejected
                // here; the same holds for each required name in this switch.
                throw new UnsupportedOperationException();
            case "sftpSshKnownHosts" :
                $sftpSshKnownHosts$isPresent = false;
                Object sftpSshKnownHostsRemovedValue = this.sftpSshKnownHosts;
                this.sftpSshKnownHosts = null;
                return sftpSshKnownHostsRemovedValue;
            case "retryConfig" :
                $retryConfig$isPresent = false;
                Object retryConfigRemovedValue = this.retryConfig;
                this.retryConfig = null;
                return retryConfigRemovedValue;
            case "fileTransferMode" :
                throw new UnsupportedOperationException();
            case "protocol" :
                throw new UnsupportedOperationException();
            case "csvFailSafe" :
                $csvFailSafe$isPresent = false;
                Object csvFailSafeRemovedValue = this.csvFailSafe;
                this.csvFailSafe = null;
                return csvFailSafeRemovedValue;
            case "socketConfig" :
                $socketConfig$isPresent = false;
                Object socketConfigRemovedValue = this.socketConfig;
                this.socketConfig = null;
                return socketConfigRemovedValue;
            case "connectTimeout" :
                throw new UnsupportedOperationException();
            case "pollingInterval" :
                throw new UnsupportedOperationException();
            case "auth" :
                $auth$isPresent = false;
                Object authRemovedValue = this.auth;
                this.auth = null;
                return authRemovedValue;
            case "host" :
                throw new UnsupportedOperationException();
            case "path" :
                throw new UnsupportedOperationException();
            case "port" :
                throw new UnsupportedOperationException();
            case "proxy" :
                $proxy$isPresent = false;
                Object proxyRemovedValue = this.proxy;
                this.proxy = null;
                return proxyRemovedValue;
            case "userDirIsRoot" :
                throw new UnsupportedOperationException();
            case "fileAgeFilter" :
                $fileAgeFilter$isPresent = false;
                Object fileAgeFilterRemovedValue = this.fileAgeFilter;
                this.fileAgeFilter = null;
                return fileAgeFilterRemovedValue;
            case "fileDependencyConditions" :
                throw new UnsupportedOperationException();
            case "laxDataBinding" :
                throw new UnsupportedOperationException();
            case "fileNamePattern" :
                $fileNamePattern$isPresent = false;
                Object fileNamePatternRemovedValue = this.fileNamePattern;
                this.fileNamePattern = null;
                return fileNamePatternRemovedValue;
            default :
                break;
        }

        // Reached only for unknown names, with the original key object.
        return super.remove(key);
    }

    /**
     * Collects the known field names in the same order as entrySet, then the superclass keys, into
     * a new LinkedHashSet and copies them into an array sized to that set.
     */
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[] and cast to K[], which relies on every key added above
        // being a BString.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    /**
     * Each known name is built with StringUtils.fromString on every call; optional names appear
     * only when their flags are set, so the key count matches size().
     */
    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("protocol"));
        keys.add(StringUtils.fromString("host"));
        keys.add(StringUtils.fromString("port"));
        if ($auth$isPresent) {
            keys.add(StringUtils.fromString("auth"));
        }
        keys.add(StringUtils.fromString("path"));
        if ($fileNamePattern$isPresent) {
            keys.add(StringUtils.fromString("fileNamePattern"));
        }
        keys.add(StringUtils.fromString("pollingInterval"));
        keys.add(StringUtils.fromString("userDirIsRoot"));
        if ($fileAgeFilter$isPresent) {
            keys.add(StringUtils.fromString("fileAgeFilter"));
        }
        keys.add(StringUtils.fromString("fileDependencyConditions"));
        keys.add(StringUtils.fromString("laxDataBinding"));
        keys.add(StringUtils.fromString("connectTimeout"));
        if ($socketConfig$isPresent) {
            keys.add(StringUtils.fromString("socketConfig"));
        }
        if ($proxy$isPresent) {
            keys.add(StringUtils.fromString("proxy"));
        }
        keys.add(StringUtils.fromString("fileTransferMode"));
        keys.add(StringUtils.fromString("sftpCompression"));
        if ($sftpSshKnownHosts$isPresent) {
            keys.add(StringUtils.fromString("sftpSshKnownHosts"));
        }
        if ($csvFailSafe$isPresent) {
            keys.add(StringUtils.fromString("csvFailSafe"));
        }
        if ($coordination$isPresent) {
            keys.add(StringUtils.fromString("coordination"));
        }
        if ($retryConfig$isPresent) {
            keys.add(StringUtils.fromString("retryConfig"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Takes the record type as a TypedescValue and hands it to the matching superclass
     * constructor; all fields start at Java defaults with every presence flag false.
     */
    public $ListenerConfiguration(TypedescValue type) {
        super(type);
    }

    /**
     * Same as the constructor above but takes a Type, again passed unchanged to the superclass.
     */
    public $ListenerConfiguration(Type type) {
        super(type);
    }
}
