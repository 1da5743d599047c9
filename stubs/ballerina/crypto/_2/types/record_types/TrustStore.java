// Stand-in for the crypto module's TrustStore record type: record {| string path; string password; |}.
package ballerina.crypto._2.types.record_types;

import ballerina.crypto._2.$_init;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Runtime record type for TrustStore: the store file's path and its password, both required.
 */
public class TrustStore {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("TrustStore", "TrustStore", $_init.$currentModule, 1L, true, 6);

    private TrustStore() {
    }

    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(TrustStore::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 257L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 257L));
    }
}
