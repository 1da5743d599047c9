/*
 * Builds the runtime record type for a readonly ftp ClientConfiguration, which has fifteen fields.
 * It is the broadest of these types. Building it calls get() on the readonly AuthConfiguration,
 * SocketConfig, ProxyConfiguration, FailSafeOptions, RetryConfig and CircuitBreakerConfig classes,
 * and those in turn build their own nested readonly records. The fields use plain predefined
 * types, the ProtocolType and FileTransferMode union types, and intersections with readonly. As in
 * the other classes, get() builds the field map once under the shared lock, and loadAnnotations
 * finishes the type.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ReadonlyTransferCompressionArrayType;
import ballerina.ftp.constants.array_types.TransferCompressionArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FileTransferMode;
import ballerina.ftp.constants.union_types.ProtocolType;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058ClientConfiguration___readonly_ {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * Created at class load with no fields. get() fills this same object in later, so any holder
     * of the reference sees the fields once initialization is done.
     */
    public static final BRecordType recordType = new BRecordType("(ballerina/ftp:2:ClientConfiguration & readonly)", "(ballerina/ftp:2:ClientConfiguration & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047ftp_00582_0058ClientConfiguration___readonly_() {
    }

    public static void loadAnnotations() {
        BRecordType bRecordType = recordType;
        AnnotationUtils.processAnnotations($annotation_data.annotationData, bRecordType);
        // The flags change only after the annotations are processed, so the fast path in get()
        // never returns this type before its annotations are attached.
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is already filling in the fields
        if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    // Here addFields indirectly initializes several nested readonly records. If
                    // that fails, initializing stays set and initialized stays false, but the
                    // finally block still releases the lock.
                    addFields(linkedHashMap);
                    recordType.setFields(linkedHashMap);
                    recordType.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058ClientConfiguration___readonly_::loadAnnotations);
                }
                return recordType;
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        } else {
            return recordType;
        }
    }

    private static void addFields(LinkedHashMap linkedHashMap) {
        // protocol and fileTransferMode take their types from get() on the ProtocolType and
        // FileTransferMode union-type classes rather than from a readonly intersection.
        linkedHashMap.put("protocol", new BField(ProtocolType.get(), "protocol", 274877906977L));
        linkedHashMap.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906977L));
        linkedHashMap.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877906977L));
        Type[] typeArr = {ballerina.ftp._2.constants.type_ref_types.AuthConfiguration.get(), PredefinedTypes.TYPE_READONLY};
        // auth pulls in the readonly AuthConfiguration type, whose own addFields builds the
        // readonly Credentials, PrivateKey and SecureSocket types. This one call can therefore
        // initialize up to four record classes.
        linkedHashMap.put("auth", new BField(new BIntersectionType("", FtpModule.module, typeArr, _ballerina_0047ftp_00582_0058AuthConfiguration___readonly_.get(), 6, true), "auth", 274877911073L));
        linkedHashMap.put("userDirIsRoot", new BField(PredefinedTypes.TYPE_BOOLEAN, "userDirIsRoot", 274877906977L));
        linkedHashMap.put("laxDataBinding", new BField(PredefinedTypes.TYPE_BOOLEAN, "laxDataBinding", 274877906977L));
        linkedHashMap.put("connectTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "connectTimeout", 274877906977L));
        Type[] typeArr2 = {ballerina.ftp._2.constants.type_ref_types.SocketConfig.get(), PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("socketConfig", new BField(new BIntersectionType("", FtpModule.module, typeArr2, _ballerina_0047ftp_00582_0058SocketConfig___readonly_.get(), 6, true), "socketConfig", 274877911073L));
        Type[] typeArr3 = {ballerina.ftp._2.constants.type_ref_types.ProxyConfiguration.get(), PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("proxy", new BField(new BIntersectionType("", FtpModule.module, typeArr3, _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.get(), 6, true), "proxy", 274877911073L));
        linkedHashMap.put("fileTransferMode", new BField(FileTransferMode.get(), "fileTransferMode", 274877906977L));
        Type[] typeArr4 = {TransferCompressionArrayType.type, PredefinedTypes.TYPE_READONLY};
        // sftpCompression becomes readonly by intersecting the TransferCompression array type with readonly,
        // not through a record class.
        linkedHashMap.put("sftpCompression", new BField(new BIntersectionType("", FtpModule.module, typeArr4, ReadonlyTransferCompressionArrayType.type, 6, true), "sftpCompression", 274877906977L));
        // sftpSshKnownHosts is a plain string, so unlike the record-typed fields around it, it
        // needs no readonly intersection.
        linkedHashMap.put("sftpSshKnownHosts", new BField(PredefinedTypes.TYPE_STRING, "sftpSshKnownHosts", 274877911073L));
        Type[] typeArr5 = {ballerina.ftp._2.constants.type_ref_types.FailSafeOptions.get(), PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("csvFailSafe", new BField(new BIntersectionType("", FtpModule.module, typeArr5, _ballerina_0047ftp_00582_0058FailSafeOptions___readonly_.get(), 6, true), "csvFailSafe", 274877911073L));
        Type[] typeArr6 = {ballerina.ftp._2.constants.type_ref_types.RetryConfig.get(), PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("retryConfig", new BField(new BIntersectionType("", FtpModule.module, typeArr6, _ballerina_0047ftp_00582_0058RetryConfig___readonly_.get(), 6, true), "retryConfig", 274877911073L));
        Type[] typeArr7 = {ballerina.ftp._2.constants.type_ref_types.CircuitBreakerConfig.get(), PredefinedTypes.TYPE_READONLY};
        // circuitBreaker is added last, and its readonly type's get() in turn builds the readonly
        // RollingWindow type.
        linkedHashMap.put("circuitBreaker", new BField(new BIntersectionType("", FtpModule.module, typeArr7, _ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_.get(), 6, true), "circuitBreaker", 274877911073L));
    }
}
