/*
 * Assembles the runtime record type for the read-only FTP listener configuration, covering
 * connection, authentication, polling, file filtering, transport, fail-safe, coordination and
 * retry settings. Like the smaller records, it starts empty, is filled once by get() under
 * TypeInitializer's global lock, and ends with the loadAnnotations callback. Most nested settings
 * are intersections of a named type with readonly, whose effective type is another read-only
 * record class from this package. Building this type therefore calls get() on those classes during
 * addFields, and they acquire the same lock again on this thread.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ReadonlyTransferCompressionArrayType;
import ballerina.ftp.constants.array_types.ReadonlyFileDependencyConditionArrayType;
import ballerina.ftp.constants.array_types.FileDependencyConditionArrayType;
import ballerina.ftp.constants.array_types.TransferCompressionArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.AuthConfiguration;
import ballerina.ftp._2.constants.type_ref_types.CoordinationConfig;
import ballerina.ftp._2.constants.type_ref_types.FailSafeOptions;
import ballerina.ftp._2.constants.type_ref_types.FileAgeFilter;
import ballerina.ftp._2.constants.type_ref_types.ProxyConfiguration;
import ballerina.ftp._2.constants.type_ref_types.RetryConfig;
import ballerina.ftp._2.constants.type_ref_types.SocketConfig;
import ballerina.ftp.constants.union_types.ProtocolType;
import ballerina.ftp.constants.union_types.FileTransferMode;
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

public class _ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_ {
    private _ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_() {}

    public static final BRecordType type = new BRecordType(
        "(ballerina/ftp:2:ListenerConfiguration & readonly)",
        "(ballerina/ftp:2:ListenerConfiguration & readonly)", FtpModule.module, 33L, true, 6
    );

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Example: a first call from thread A finds both flags false, locks, sets initializing and
     * runs addFields. When addFields reaches fileAgeFilter, it calls the FileAgeFilter read-only
     * get(), which locks again on thread A, builds that record and returns before this record
     * continues with the next field. A thread B calling here meanwhile sees initializing true but
     * does not hold the lock, so it waits in lock() and rechecks initialized after A unlocks.
     */
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this = type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                _this.setFields(fields);
                _this.restFieldType = null;
                // The method reference is handed to TypeInitializer, and initialized becomes true
                // only when loadAnnotations runs.
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fields are put in a fixed order, and the LinkedHashMap keeps that order in the type. Plain
     * settings use the predefined int, string, decimal and boolean types. protocol and
     * fileTransferMode take union types from ProtocolType and FileTransferMode. Nested records and
     * arrays become readonly intersections.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("protocol", new BField(ProtocolType.get(), "protocol", 274877906977L));
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906977L));
        fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877906977L));
        // auth pairs AuthConfiguration with readonly and names the AuthConfiguration read-only
        // record class as the effective type. Calling its get() here builds that record if no
        // earlier call has.
        fields.put("auth", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                AuthConfiguration.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, _ballerina_0047ftp_00582_0058AuthConfiguration___readonly_.get(), 6,
                        true
                ),
                "auth", 274877911073L
        ));
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877906993L));
        fields.put("fileNamePattern", new BField(PredefinedTypes.TYPE_STRING, "fileNamePattern", 274877911089L));
        fields.put("pollingInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "pollingInterval", 274877906977L));
        fields.put("userDirIsRoot", new BField(PredefinedTypes.TYPE_BOOLEAN, "userDirIsRoot", 274877906977L));
        // fileAgeFilter resolves to the FileAgeFilter read-only record, with its decimal age
        // bounds and calculation mode.
        fields.put("fileAgeFilter", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                FileAgeFilter.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, _ballerina_0047ftp_00582_0058FileAgeFilter___readonly_.get(), 6, true),
                "fileAgeFilter", 274877911089L
        ));
        // fileDependencyConditions is an array, so its intersection uses the
        // FileDependencyCondition array type and its read-only array counterpart instead of a
        // record class's get().
        fields.put("fileDependencyConditions", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                FileDependencyConditionArrayType.type,
                                PredefinedTypes.TYPE_READONLY
                        }, ReadonlyFileDependencyConditionArrayType.type, 6, true),
                "fileDependencyConditions", 274877906993L
        ));
        fields.put("laxDataBinding", new BField(PredefinedTypes.TYPE_BOOLEAN, "laxDataBinding", 274877906977L));
        fields.put("connectTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "connectTimeout", 274877906977L));
        fields.put("socketConfig", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                SocketConfig.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, _ballerina_0047ftp_00582_0058SocketConfig___readonly_.get(), 6, true),
                "socketConfig", 274877911073L
        ));
        fields.put("proxy", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                ProxyConfiguration.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.get(), 6,
                        true
                ),
                "proxy", 274877911073L
        ));
        fields.put("fileTransferMode", new BField(FileTransferMode.get(), "fileTransferMode", 274877906977L));
        // sftpCompression follows the same array pattern, using the transfer-compression array
        // types.
        fields.put("sftpCompression", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                TransferCompressionArrayType.type,
                                PredefinedTypes.TYPE_READONLY
                        }, ReadonlyTransferCompressionArrayType.type, 6, true),
                "sftpCompression", 274877906977L
        ));
        fields.put("sftpSshKnownHosts", new BField(PredefinedTypes.TYPE_STRING, "sftpSshKnownHosts", 274877911073L));
        // csvFailSafe resolves to the single-field FailSafeOptions read-only record, whose
        // contentType is typed by ErrorLogContentType.
        fields.put("csvFailSafe", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                FailSafeOptions.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, _ballerina_0047ftp_00582_0058FailSafeOptions___readonly_.get(), 6,
                        true
                ),
                "csvFailSafe", 274877911073L
        ));
        // coordination brings in the CoordinationConfig read-only record, which itself intersects
        // the task module's DatabaseConfig with readonly. This build therefore also reaches into
        // that module's type.
        fields.put("coordination", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                CoordinationConfig.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, _ballerina_0047ftp_00582_0058CoordinationConfig___readonly_.get(), 6,
                        true
                ),
                "coordination", 274877911073L
        ));
        // retryConfig comes last in order and is built like the other nested records, through its
        // read-only class's get().
        fields.put("retryConfig", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                RetryConfig.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, _ballerina_0047ftp_00582_0058RetryConfig___readonly_.get(), 6,
                        true
                ),
                "retryConfig", 274877911073L
        ));
    }
}
