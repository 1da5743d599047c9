/*
 * Lazily fills in the shared runtime record type for WatchEvent, which has two array fields,
 * addedFiles and deletedFiles. The first get() builds it under TypeInitializer's global lock and
 * ends by passing loadAnnotations to TypeInitializer to attach annotations and set the completion
 * flag. No defaults or read-only intersection form are set.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.StringArrayType;
import ballerina.ftp.constants.array_types.FileInfoArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class WatchEvent {

    private WatchEvent() {}

    /**
     * Completion is flagged only after annotations load; initializing goes back to false so re-entrant
     * shortcuts stop.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Volatile so get() can test both flags without holding the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    
            public static final BRecordType type = // ballerina/ftp - 2
                    new BRecordType(
                            "WatchEvent", "WatchEvent", FtpModule.module, 1L, true, 6) ;

    
    /**
     * A finished type returns at once, the same thread re-entering mid-build gets the partly
     * filled type, and any other caller waits on the global lock and builds only if the type is
     * still incomplete.
     */
    public static BRecordType get()
    {
        if (initialized){
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before the field lookups, since either array type's setup could lead back
                // into get() on this thread.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // A null rest field type keeps the record closed to its two fields.
                type.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(WatchEvent::loadAnnotations);
            }

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Neither field has a default and both share one flag value; addedFiles holds file-info
     * entries and deletedFiles holds strings.
     */
    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        fields.put("addedFiles", new BField(FileInfoArrayType.type, "addedFiles", 274877907201L));
        fields.put("deletedFiles", new BField(StringArrayType.type, "deletedFiles", 274877907201L));
    }

}
