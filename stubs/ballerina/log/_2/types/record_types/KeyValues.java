// Stand-in for the log module's KeyValues record type: record {| Value...; |}, extra key/values for a log line.
package ballerina.log._2.types.record_types;

import ballerina.log._2.$_init;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Runtime record type for KeyValues: no declared fields, any anydata value under any key.
 */
public class KeyValues {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("KeyValues", "KeyValues", $_init.$currentModule,
            1L, false, 0);

    private KeyValues() {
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
                recordType.setFields(new LinkedHashMap<>());
                // The rest type here is plain anydata, so it does not admit function values,
                // unlike the log module's KeyValues, whose values may also be Valuer functions.
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(KeyValues::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
}
