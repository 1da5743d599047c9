/*
 * Describes the listener settings record. It covers protocol, host, port, auth, watched path, file
 * name and age filters, dependency conditions, polling, timeouts, socket and proxy settings,
 * transfer mode, SFTP compression and known hosts, CSV fail-safe options, coordination and retry
 * settings. On first use, get() builds the field table, the default values and the read-only
 * counterpart under the runtime's global type lock. It then hands loadAnnotations to
 * TypeInitializer, and only that callback marks the type loaded. Nested record and union types
 * come from their own get() methods, so building this record can also build them.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.FileDependencyConditionArrayType;
import ballerina.ftp.constants.array_types.TransferCompressionArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FileTransferMode;
import ballerina.ftp.constants.union_types.ProtocolType;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$host;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$path;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$port;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$protocol;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression;
import ballerina.ftp._2.identifiers.global_vars.$ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ListenerConfiguration {
    /**
     * Written only by loadAnnotations. It is volatile so the unlocked fast path in get() sees it
     * on every thread.
     */
    private static volatile boolean loaded = false;
    /**
     * Marks a build in progress, so that a get() on the thread holding the lock returns the partly
     * built record rather than starting over.
     */
    private static volatile boolean initializing = false;

    private ListenerConfiguration() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("ListenerConfiguration", "ListenerConfiguration", FtpModule.module, 1l,
                        true, 6);

    public static BRecordType get() {
        // Fast path with no locking once loadAnnotations has run.
        if (loaded) {
            return recordType;
        }
        // A get() made mid-build by the thread that already holds the reentrant lock gets this
        // same object back, instead of running the build a second time.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        // The unlock sits in finally, so an exception while building fields or types does not
        // leave other type builds blocked on this lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have completed the build
            // while this one waited.
            if (!loaded) {
                initializing = true;
                BRecordType enclosingType = recordType;
                // A LinkedHashMap keeps insertion order, so the record's fields are listed in the
                // order addFields puts them.
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                enclosingType.setFields(fields);
                final LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                enclosingType.setDefaultValues(defaultValues);
                // No rest field type is recorded for this record.
                enclosingType.restFieldType = null;
                // The immutable form is the intersection of the type reference with readonly. Its
                // effective type is the separate record returned by
                // _ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_. It is attached
                // before the annotations are loaded.
                enclosingType.setImmutableType(new BIntersectionType("", FtpModule.module,
                        new Type[]{ballerina.ftp._2.constants.type_ref_types.ListenerConfiguration.get(), PredefinedTypes.TYPE_READONLY},
                        _ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_.get(), 6, true));
                // loaded is set only inside the callback passed here. Until TypeInitializer runs
                // it, the unlocked fast path at the top of get() is not taken.
                TypeInitializer.loadTypeAnnotations(ListenerConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Union-typed fields, here protocol and later fileTransferMode, take their type from that
        // union's own get().
        fields.put("protocol", new BField(ProtocolType.get(), "protocol", 274877906945l));
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906945l));
        fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877906945l));
        // Record-typed fields such as auth, socketConfig, proxy, csvFailSafe, coordination and
        // retryConfig point to type references fetched through get(), not to the record_types
        // classes directly.
        fields.put("auth", new BField(ballerina.ftp._2.constants.type_ref_types.AuthConfiguration.get(), "auth", 274877911041l));
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877906961l));
        fields.put("fileNamePattern", new BField(PredefinedTypes.TYPE_STRING, "fileNamePattern", 274877911057l));
        fields.put("pollingInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "pollingInterval", 274877906945l));
        fields.put("userDirIsRoot", new BField(PredefinedTypes.TYPE_BOOLEAN, "userDirIsRoot", 274877906945l));
        fields.put("fileAgeFilter", new BField(ballerina.ftp._2.constants.type_ref_types.FileAgeFilter.get(), "fileAgeFilter", 274877911057l));
        // fileDependencyConditions and sftpCompression use array types held as ready constants,
        // with no get() call.
        fields.put("fileDependencyConditions", new BField(FileDependencyConditionArrayType.type, "fileDependencyConditions", 274877906961l));
        fields.put("laxDataBinding", new BField(PredefinedTypes.TYPE_BOOLEAN, "laxDataBinding", 274877906945l));
        fields.put("connectTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "connectTimeout", 274877906945l));
        fields.put("socketConfig", new BField(ballerina.ftp._2.constants.type_ref_types.SocketConfig.get(), "socketConfig", 274877911041l));
        fields.put("proxy", new BField(ballerina.ftp._2.constants.type_ref_types.ProxyConfiguration.get(), "proxy", 274877911041l));
        fields.put("fileTransferMode", new BField(FileTransferMode.get(), "fileTransferMode", 274877906945l));
        fields.put("sftpCompression", new BField(TransferCompressionArrayType.type, "sftpCompression", 274877906945l));
        fields.put("sftpSshKnownHosts", new BField(PredefinedTypes.TYPE_STRING, "sftpSshKnownHosts", 274877911041l));
        fields.put("csvFailSafe", new BField(ballerina.ftp._2.constants.type_ref_types.FailSafeOptions.get(), "csvFailSafe", 274877911041l));
        fields.put("coordination", new BField(ballerina.ftp._2.constants.type_ref_types.CoordinationConfig.get(), "coordination", 274877911041l));
        fields.put("retryConfig", new BField(ballerina.ftp._2.constants.type_ref_types.RetryConfig.get(), "retryConfig", 274877911041l));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> defaultValues) {
        // Eleven of the twenty fields get defaults, each a function object from global_vars. The
        // map is keyed by name, so the put order here need not match field order. auth,
        // fileNamePattern, fileAgeFilter, socketConfig, proxy, sftpSshKnownHosts, csvFailSafe,
        // coordination and retryConfig have no entry.
        defaultValues.put("laxDataBinding", $ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding.function);
        defaultValues.put("path", $ListenerConfiguration_$r$ListenerConfiguration$r$path.function);
        defaultValues.put("protocol", $ListenerConfiguration_$r$ListenerConfiguration$r$protocol.function);
        defaultValues.put("userDirIsRoot", $ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot.function);
        defaultValues.put("port", $ListenerConfiguration_$r$ListenerConfiguration$r$port.function);
        defaultValues.put("fileDependencyConditions", $ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions.function);
        defaultValues.put("connectTimeout", $ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout.function);
        defaultValues.put("pollingInterval", $ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval.function);
        defaultValues.put("host", $ListenerConfiguration_$r$ListenerConfiguration$r$host.function);
        defaultValues.put("sftpCompression", $ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression.function);
        defaultValues.put("fileTransferMode", $ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode.function);
    }
}
