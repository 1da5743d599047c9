/*
 * Lazily fills in the shared runtime record type for ServiceConfiguration. It has four fields, and
 * only one of them, fileDependencyConditions, has a default. The build runs under
 * TypeInitializer's global lock and finishes through loadAnnotations, which TypeInitializer calls
 * to attach annotations and set the completion flag. No read-only intersection form is set for
 * this record.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.FileDependencyConditionArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ServiceConfiguration {

    private ServiceConfiguration() {}

    /**
     * Marks the type complete only after annotations are attached, so the lock-free check in get()
     * never returns an unannotated type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }

    /**
     * initialized records completion and initializing an ongoing build; both volatile for the unlocked checks in get().
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    
            public static final BRecordType type = // ballerina/ftp - 2
                    new BRecordType(
                            "ServiceConfiguration", "ServiceConfiguration", FtpModule.module, 1L, true, 6) ;

    
    public static BRecordType get()
    {
        if (initialized){
            return type;
        }
        // Same-thread re-entry during a build returns the partly filled type; other threads wait
        // for the lock.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before addFields, whose FileAgeFilter lookup can start another lazy build on
                // this thread.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);

                // No immutable type is set here, so the build goes straight from the rest field to
                // annotation loading.
                type.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(ServiceConfiguration::loadAnnotations);
            }

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        // path carries a flag value of its own; fileNamePattern and fileAgeFilter share another,
        // and fileDependencyConditions uses a third.
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907201L));
        fields.put("fileNamePattern", new BField(PredefinedTypes.TYPE_STRING, "fileNamePattern", 274877911041L));
        fields.put("fileAgeFilter", new BField(ballerina.ftp._2.constants.type_ref_types.FileAgeFilter.get(), "fileAgeFilter", 274877911041L));
        fields.put("fileDependencyConditions", new BField(FileDependencyConditionArrayType.type, "fileDependencyConditions", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues)
    {
        // The only default; path, fileNamePattern and fileAgeFilter have no entry here.
        defaultValues.put("fileDependencyConditions", $ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions.v);
    }


}
