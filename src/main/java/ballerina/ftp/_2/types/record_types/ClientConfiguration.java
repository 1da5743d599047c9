/*
 * Defines the lazily built runtime record type for ClientConfiguration. It has fifteen fields
 * covering protocol, endpoint, authentication, timeout, socket and proxy settings, transfer mode
 * and compression, known hosts, CSV fail-safe options, retry and circuit breaker. Eight of them
 * carry defaults. get() builds the type once under TypeInitializer's global lock and gives it a
 * readonly intersection as its immutable form. It then registers loadAnnotations, which applies
 * annotation data and sets loaded. Six fields take their types from other classes' get() methods,
 * so this build can reach other type builders while the lock is held.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.TransferCompressionArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FileTransferMode;
import ballerina.ftp.constants.union_types.ProtocolType;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$host;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$port;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$protocol;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression;
import ballerina.ftp._2.identifiers.global_vars.$ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ClientConfiguration {

    public static final BRecordType recordType;
    /**
     * Becomes true only inside loadAnnotations; until then each get() call goes through the lock.
     */
    private static volatile boolean loaded;
    /**
     * Set at the start of the locked build and cleared by loadAnnotations; read with the
     * lock-ownership check so only the building thread gets the partly built type.
     */
    private static volatile boolean initializing;

    private ClientConfiguration() {
    }

    static {
        recordType = new BRecordType("ClientConfiguration", "ClientConfiguration", FtpModule.module, 1L, true, 6);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        } else if (initializing) {
            // Re-entrant call from the initializing thread gets the partially built type
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return recordType;
            }
        }
        // Released in the finally block even if a nested type lookup throws, so other threads are
        // not left blocked.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock; without this, two threads that both missed the fast
            // path would each fill the fields.
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                // Calls the get() of AuthConfiguration, SocketConfig, ProxyConfiguration,
                // FailSafeOptions, RetryConfig and CircuitBreakerConfig type references, plus the
                // ProtocolType and FileTransferMode unions, all before setFields.
                ClientConfiguration.addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                // Eight defaults for fifteen fields; the seven fields without one are those
                // flagged 274877911041L in addFields.
                ClientConfiguration.addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                // No rest-field type; the shape is just the fifteen named fields.
                type.restFieldType = null;
                Type[] memberTypes = new Type[(int)2L];
                memberTypes[(int) 0L] = ballerina.ftp._2.constants.type_ref_types.ClientConfiguration.get();
                memberTypes[(int) 1L] = PredefinedTypes.TYPE_READONLY;
                // The intersection pairs the ClientConfiguration type reference with readonly, as
                // the other configuration records do.
                type.setImmutableType(new BIntersectionType("", FtpModule.module, memberTypes, _ballerina_0047ftp_00582_0058ClientConfiguration___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(ClientConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    /**
     * Fields flagged 274877911041L have no default below; the rest use 274877906945L, and
     * each of those has a default.
     */
    private static void addFields(LinkedHashMap fields) {
        // protocol's type is a union resolved through ProtocolType.get(), and its default comes
        // from a module-level variable.
        fields.put("protocol", new BField(ProtocolType.get(), "protocol", 274877906945L));
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906945L));
        fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877906945L));
        // auth is the first field whose type comes from another record type; it has no default, so
        // this record sets no auth value of its own.
        fields.put("auth", new BField(ballerina.ftp._2.constants.type_ref_types.AuthConfiguration.get(), "auth", 274877911041L));
        fields.put("userDirIsRoot", new BField(PredefinedTypes.TYPE_BOOLEAN, "userDirIsRoot", 274877906945L));
        fields.put("laxDataBinding", new BField(PredefinedTypes.TYPE_BOOLEAN, "laxDataBinding", 274877906945L));
        fields.put("connectTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "connectTimeout", 274877906945L));
        fields.put("socketConfig", new BField(ballerina.ftp._2.constants.type_ref_types.SocketConfig.get(), "socketConfig", 274877911041L));
        fields.put("proxy", new BField(ballerina.ftp._2.constants.type_ref_types.ProxyConfiguration.get(), "proxy", 274877911041L));
        fields.put("fileTransferMode", new BField(FileTransferMode.get(), "fileTransferMode", 274877906945L));
        // The array type is a static constant read directly, unlike the record and union types,
        // which go through get().
        fields.put("sftpCompression", new BField(TransferCompressionArrayType.type, "sftpCompression", 274877906945L));
        // A string like host, but flagged without a default, unlike host.
        fields.put("sftpSshKnownHosts", new BField(PredefinedTypes.TYPE_STRING, "sftpSshKnownHosts", 274877911041L));
        fields.put("csvFailSafe", new BField(ballerina.ftp._2.constants.type_ref_types.FailSafeOptions.get(), "csvFailSafe", 274877911041L));
        fields.put("retryConfig", new BField(ballerina.ftp._2.constants.type_ref_types.RetryConfig.get(), "retryConfig", 274877911041L));
        // References the CircuitBreakerConfig type, whose four fields all carry their own
        // defaults.
        fields.put("circuitBreaker", new BField(ballerina.ftp._2.constants.type_ref_types.CircuitBreakerConfig.get(), "circuitBreaker", 274877911041L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Each key names one of the eight fields flagged 274877906945L; the order here differs
        // from addFields.
        defaultValues.put("laxDataBinding", $ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding.laxDataBinding);
        defaultValues.put("protocol", $ClientConfiguration_$r$ClientConfiguration$r$protocol.protocol);
        defaultValues.put("userDirIsRoot", $ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot.userDirIsRoot);
        defaultValues.put("port", $ClientConfiguration_$r$ClientConfiguration$r$port.port);
        defaultValues.put("connectTimeout", $ClientConfiguration_$r$ClientConfiguration$r$connectTimeout.connectTimeout);
        defaultValues.put("host", $ClientConfiguration_$r$ClientConfiguration$r$host.host);
        defaultValues.put("sftpCompression", $ClientConfiguration_$r$ClientConfiguration$r$sftpCompression.sftpCompression);
        defaultValues.put("fileTransferMode", $ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode.fileTransferMode);
    }
}
