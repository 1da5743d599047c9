/*
 * Builds the runtime record type for a readonly crypto TrustStore, with string fields path and
 * password. It works the same way as the KeyStore class: recordType exists from class load, and
 * get() fills in its fields once under TypeInitializer's global lock. Annotation processing is
 * handed to TypeInitializer through loadAnnotations, which clears initializing and sets
 * initialized. After that point get() returns the finished type without locking.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047crypto_00582_0058TrustStore___readonly_ {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("(ballerina/crypto:2:TrustStore & readonly)", "(ballerina/crypto:2:TrustStore & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047crypto_00582_0058TrustStore___readonly_() {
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
                    addFields(linkedHashMap);
                    // The map is filled completely before setFields is called, and LinkedHashMap
                    // keeps the path-then-password insertion order in the record type.
                    recordType.setFields(linkedHashMap);
                    recordType.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations(_ballerina_0047crypto_00582_0058TrustStore___readonly_::loadAnnotations);
                }
                return recordType;
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        } else {
            // Reached only when initializing is set and this thread holds the lock, that is, on a
            // nested call made while this thread is building the type. The type is returned as it
            // stands, possibly before its fields are set.
            return recordType;
        }
    }

    private static void addFields(LinkedHashMap linkedHashMap) {
        linkedHashMap.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907233L));
        linkedHashMap.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907233L));
    }
}
