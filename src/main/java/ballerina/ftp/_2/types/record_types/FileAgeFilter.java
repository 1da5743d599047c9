/*
 * Builds the runtime record type for FileAgeFilter, which has two decimal fields and one
 * ageCalculationMode field, the last with a default. The first call to get fills the shared static
 * recordType under the global type lock, attaches a read-only intersection form and registers
 * loadAnnotations with TypeInitializer. Later calls return the same object once loadAnnotations
 * has set initialized. Nested calls from the building thread get the partly built record back.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.AgeCalculationMode;
import ballerina.ftp._2.identifiers.global_vars.$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FileAgeFilter {

    private FileAgeFilter() {}

    private static volatile boolean initialized = false;

    /**
     * Set as the build begins and cleared by loadAnnotations, so it marks the window in which
     * re-entrant calls are answered early.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("FileAgeFilter", "FileAgeFilter", FtpModule.module, 1L,
            true, 6);

    /**
     * Sets initialized only after annotations are processed, which keeps the unlocked check in get
     * from exposing an unannotated type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, FileAgeFilter.recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return FileAgeFilter.recordType;
        }

        // re-entrant call from the thread that is already building this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returning here stops a nested call from rebuilding the fields while the outer build
            // is still running.
            return FileAgeFilter.recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return FileAgeFilter.recordType;
            }

            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            FileAgeFilter.recordType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap();
            addDefaultValues(defaultValues);
            // Only ageCalculationMode has a default; minAge and maxAge are absent from this map.
            FileAgeFilter.recordType.setDefaultValues(defaultValues);
            FileAgeFilter.recordType.restFieldType = null;
            // The immutable type intersects the FileAgeFilter type reference with readonly.
            FileAgeFilter.recordType
                    .setImmutableType(new BIntersectionType("", FtpModule.module, new Type[] {
                            ballerina.ftp._2.constants.type_ref_types.FileAgeFilter.get(),
                            PredefinedTypes.TYPE_READONLY }, _ballerina_0047ftp_00582_0058FileAgeFilter___readonly_.get(), 6, true));
            TypeInitializer.loadTypeAnnotations(FileAgeFilter::loadAnnotations);
            return FileAgeFilter.recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        // minAge and maxAge share flag 274877911041L and get no default, while ageCalculationMode
        // below carries 274877906945L and does get one.
        fields.put("minAge", new BField(PredefinedTypes.TYPE_DECIMAL, "minAge", 274877911041L));
        fields.put("maxAge", new BField(PredefinedTypes.TYPE_DECIMAL, "maxAge", 274877911041L));
        fields.put("ageCalculationMode", new BField(AgeCalculationMode.get(), "ageCalculationMode",
                274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Key must be the same name given to the field in addFields, here ageCalculationMode.
        defaultValues.put("ageCalculationMode",
                $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode.value);
    }
}
