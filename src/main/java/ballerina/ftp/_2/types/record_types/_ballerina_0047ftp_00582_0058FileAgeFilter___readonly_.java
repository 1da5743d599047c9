/*
 * Defines the runtime record type for a read-only file age filter, with decimal minAge and maxAge
 * bounds and an ageCalculationMode whose type comes from AgeCalculationMode. Field setup happens
 * lazily in get(), guarded by TypeInitializer's global lock and two volatile flags. It completes
 * when TypeInitializer invokes loadAnnotations, which attaches annotation data to the type and
 * marks it initialized.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.AgeCalculationMode;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058FileAgeFilter___readonly_ {
    private _ballerina_0047ftp_00582_0058FileAgeFilter___readonly_() {}

    public static final BRecordType type = new BRecordType(
        "(ballerina/ftp:2:FileAgeFilter & readonly)", "(ballerina/ftp:2:FileAgeFilter & readonly)", FtpModule.module,
        33L, true, 6
    );

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        // Fast path with no locking. Inside get(), loadAnnotations is handed to TypeInitializer
        // only after setFields, so a true value here follows a finished field map.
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
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058FileAgeFilter___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Both bounds are decimals. AgeCalculationMode.get() is called during this build, while
        // the global lock is still held by this thread.
        fields.put("minAge", new BField(PredefinedTypes.TYPE_DECIMAL, "minAge", 274877911073L));
        fields.put("maxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "maxAge", 274877911073L));
        fields.put("ageCalculationMode", new BField(AgeCalculationMode.get(), "ageCalculationMode", 274877906977L));
    }
}
