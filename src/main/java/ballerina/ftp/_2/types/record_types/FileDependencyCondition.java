/*
 * Builds the runtime record type for FileDependencyCondition, which has four fields: a target
 * pattern string, a string array of required files, a matching mode and a required-file count. The
 * last two get defaults. get fills the static recordType under the global type lock on first use,
 * sets a read-only intersection form and registers loadAnnotations, which alone marks the type
 * initialized. Until then a nested get from the building thread returns the half-built record, and
 * other threads wait on the lock and check again.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.StringArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.DependencyMatchingMode;
import ballerina.ftp._2.identifiers.global_vars.$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode;
import ballerina.ftp._2.identifiers.global_vars.$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FileDependencyCondition {

    private FileDependencyCondition() {}

    private static volatile boolean initialized = false;

    /**
     * Volatile so the re-entrant check in get, made before taking the lock, sees the value set by
     * the building thread.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("FileDependencyCondition", "FileDependencyCondition",
            FtpModule.module, 1L, true, 6);

    /**
     * Order matters: annotations first, then initialized = true, so the fast path never returns a
     * type missing its annotations.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, FileDependencyCondition.recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return FileDependencyCondition.recordType;
        }

        // re-entrant call from the thread that is already building this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // A field type or the type reference resolved during the build may call back here;
            // answering early avoids an endless rebuild.
            return FileDependencyCondition.recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                // Needed because the first check ran without the lock and another thread may have
                // finished since.
                return FileDependencyCondition.recordType;
            }

            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            FileDependencyCondition.recordType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap();
            addDefaultValues(defaultValues);
            // Holds defaults for matchingMode and requiredFileCount only; targetPattern and
            // requiredFiles have none.
            FileDependencyCondition.recordType.setDefaultValues(defaultValues);
            FileDependencyCondition.recordType.restFieldType = null;
            // The read-only form intersects the FileDependencyCondition type reference with
            // readonly.
            FileDependencyCondition.recordType
                    .setImmutableType(new BIntersectionType("", FtpModule.module, new Type[] {
                            ballerina.ftp._2.constants.type_ref_types.FileDependencyCondition.get(),
                            PredefinedTypes.TYPE_READONLY }, _ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_.get(), 6, true));
            TypeInitializer.loadTypeAnnotations(FileDependencyCondition::loadAnnotations);
            return FileDependencyCondition.recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("targetPattern", new BField(PredefinedTypes.TYPE_STRING, "targetPattern", 274877907201L));
        // Uses the shared StringArrayType.type field directly rather than a get call, so this
        // entry triggers no nested initialization.
        fields.put("requiredFiles", new BField(StringArrayType.type, "requiredFiles", 274877907201L));
        // matchingMode and requiredFileCount, the two defaulted fields, carry 274877906945L,
        // whereas the first two fields carry 274877907201L.
        fields.put("matchingMode", new BField(DependencyMatchingMode.get(), "matchingMode",
                274877906945L));
        fields.put("requiredFileCount", new BField(PredefinedTypes.TYPE_INT, "requiredFileCount",
                274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Both values come from module-level holders, one per defaulted field.
        defaultValues.put("matchingMode",
                $FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode.value);
        defaultValues.put("requiredFileCount",
                $FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount.value);
    }
}
