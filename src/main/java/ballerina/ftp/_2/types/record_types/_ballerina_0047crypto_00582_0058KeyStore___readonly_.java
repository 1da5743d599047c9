/*
 * Builds the runtime record type for a readonly crypto KeyStore, with two string fields, path and
 * password. The type object exists from class load, but get() fills in its fields while holding
 * the global type-initializing lock and hands annotation loading to TypeInitializer.
 * loadAnnotations then marks the type initialized, so later get() calls return at once. Callers
 * should go through get() rather than read recordType directly, because the field map stays empty
 * until get() has run.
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

public class _ballerina_0047crypto_00582_0058KeyStore___readonly_ {
    /**
     * Set by loadAnnotations, not by get(); until then get() cannot take its fast path.
     */
    private static volatile boolean initialized = false;
    /**
     * True from the moment get() starts building fields until loadAnnotations runs. Together with
     * lock ownership, it lets a nested get() on the same thread return the half-built type instead
     * of rebuilding it.
     */
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("(ballerina/crypto:2:KeyStore & readonly)", "(ballerina/crypto:2:KeyStore & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047crypto_00582_0058KeyStore___readonly_() {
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
                    recordType.setFields(linkedHashMap);
                    recordType.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations(_ballerina_0047crypto_00582_0058KeyStore___readonly_::loadAnnotations);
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
        linkedHashMap.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907233L));
        linkedHashMap.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907233L));
    }
}
