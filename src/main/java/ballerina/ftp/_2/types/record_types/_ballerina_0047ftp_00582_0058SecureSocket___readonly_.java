/*
 * Builds the read-only SecureSocket record type with key, cert, mode, dataChannelProtection and
 * verifyHostName fields and no rest field type. get() fills the shared instance under the global
 * type-initializing lock and passes loadAnnotations to TypeInitializer to finish it. Building the
 * fields pulls in other types: the crypto KeyStore read-only record through its get(), and several
 * union types. Each of these is resolved while this thread is inside this type's setup.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.crypto._2.constants.type_ref_types.KeyStore;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpsDataChannelProtectionUnion;
import ballerina.ftp.constants.union_types.FtpsModeUnion;
import ballerina.ftp.constants.union_types.StringOrReadonlyTrustStoreUnion;
import ballerina.ftp.constants.union_types.StringOrTrustStoreUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058SecureSocket___readonly_ {

    /**
     * Only loadAnnotations sets it; until then get() locks and rechecks on each call.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType type = new BRecordType("(ballerina/ftp:2:SecureSocket & readonly)", "(ballerina/ftp:2:SecureSocket & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047ftp_00582_0058SecureSocket___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }

        // A thread that is already building this type gets the partly built instance back.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A local alias of the static instance, so setFields and the rest type change the
                // object every caller receives.
                BRecordType recordType = _ballerina_0047ftp_00582_0058SecureSocket___readonly_.type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058SecureSocket___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // key intersects the crypto KeyStore type reference with readonly and pairs it with the
        // read-only KeyStore record from its own class.
        fields.put("key", new BField(new BIntersectionType("", FtpModule.module, new Type[]{KeyStore.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047crypto_00582_0058KeyStore___readonly_.get(), 6, true), "key", 274877911073L));
        // cert intersects StringOrTrustStoreUnion with readonly and uses
        // StringOrReadonlyTrustStoreUnion as its resolved type.
        fields.put("cert", new BField(new BIntersectionType("", FtpModule.module, new Type[]{StringOrTrustStoreUnion.get(), PredefinedTypes.TYPE_READONLY}, StringOrReadonlyTrustStoreUnion.get(), 6, true), "cert", 274877911073L));
        // mode and dataChannelProtection take their types from union classes looked up each time
        // the fields are built; verifyHostName is a plain boolean.
        fields.put("mode", new BField(FtpsModeUnion.get(), "mode", 274877906977L));
        fields.put("dataChannelProtection", new BField(FtpsDataChannelProtectionUnion.get(), "dataChannelProtection", 274877906977L));
        fields.put("verifyHostName", new BField(PredefinedTypes.TYPE_BOOLEAN, "verifyHostName", 274877906977L));
    }
}
