/*
 * Builds the runtime record type for a readonly ftp AuthConfiguration. Each of its four fields is
 * an intersection of a referenced type with readonly. Building the fields calls get() on the
 * readonly Credentials, PrivateKey and SecureSocket record classes, so those types are initialized
 * inside this one while the shared lock is held. As in the other record classes, get() fills in
 * the fields once, and loadAnnotations, run through TypeInitializer, marks the type initialized.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ReadonlyPreferredMethodArrayType;
import ballerina.ftp.constants.array_types.PreferredMethodArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058AuthConfiguration___readonly_ {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("(ballerina/ftp:2:AuthConfiguration & readonly)", "(ballerina/ftp:2:AuthConfiguration & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047ftp_00582_0058AuthConfiguration___readonly_() {
    }

    public static void loadAnnotations() {
        BRecordType bRecordType = recordType;
        AnnotationUtils.processAnnotations($annotation_data.annotationData, bRecordType);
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
                    // addFields calls get() on other readonly record classes. While it runs,
                    // initializing is true, so a call back into this class from the same thread
                    // returns the unfinished recordType rather than starting over.
                    addFields(linkedHashMap);
                    recordType.setFields(linkedHashMap);
                    recordType.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058AuthConfiguration___readonly_::loadAnnotations);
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
        // Each intersection lists its constituents, the referenced type and readonly, and takes
        // the readonly record type as its effective type. Calling get() on that record class
        // builds its fields now if they are not built yet.
        Type[] typeArr = {ballerina.ftp._2.constants.type_ref_types.Credentials.get(), PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("credentials", new BField(new BIntersectionType("", FtpModule.module, typeArr, _ballerina_0047ftp_00582_0058Credentials___readonly_.get(), 6, true), "credentials", 274877911073L));
        Type[] typeArr2 = {ballerina.ftp._2.constants.type_ref_types.PrivateKey.get(), PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("privateKey", new BField(new BIntersectionType("", FtpModule.module, typeArr2, _ballerina_0047ftp_00582_0058PrivateKey___readonly_.get(), 6, true), "privateKey", 274877911073L));
        Type[] typeArr3 = {ballerina.ftp._2.constants.type_ref_types.SecureSocket.get(), PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("secureSocket", new BField(new BIntersectionType("", FtpModule.module, typeArr3, _ballerina_0047ftp_00582_0058SecureSocket___readonly_.get(), 6, true), "secureSocket", 274877911073L));
        // preferredMethods is an array, so its effective readonly type is the ready-made
        // ReadonlyPreferredMethodArrayType constant rather than a record class reached through
        // get().
        Type[] typeArr4 = {PreferredMethodArrayType.type, PredefinedTypes.TYPE_READONLY};
        linkedHashMap.put("preferredMethods", new BField(new BIntersectionType("", FtpModule.module, typeArr4, ReadonlyPreferredMethodArrayType.type, 6, true), "preferredMethods", 274877906977L));
    }
}
