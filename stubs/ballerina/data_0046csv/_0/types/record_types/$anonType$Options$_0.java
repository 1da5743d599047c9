// Stand-in for the data.csv module's anonymous record of allowDataProjection: record {| boolean nilAsOptionalField; boolean absentAsNilableType; anydata...; |}.
package ballerina.data_0046csv._0.types.record_types;

import ballerina.data_0046csv._0.$_init;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Runtime record type for the projection options: whether a nil value may stand for an absent
 * optional field, and whether an absent column may bind to a nilable field.
 */
public class $anonType$Options$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("$anonType$Options$_0", "$anonType$Options$_0",
            $_init.$currentModule, 0L, false, 6);

    private $anonType$Options$_0() {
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
                fields.put("nilAsOptionalField", new BField(PredefinedTypes.TYPE_BOOLEAN, "nilAsOptionalField", 1L));
                fields.put("absentAsNilableType", new BField(PredefinedTypes.TYPE_BOOLEAN, "absentAsNilableType", 1L));
                recordType.setFields(fields);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations($anonType$Options$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }
}
