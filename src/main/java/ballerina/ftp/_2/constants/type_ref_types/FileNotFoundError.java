/*
 * Provides one FileNotFoundError type reference, linking it on first request to the error type of
 * that name and then applying the shared annotation data to it. The work runs under the runtime's
 * global type-initializing lock, and completion is recorded in loadAnnotations.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class FileNotFoundError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FileNotFoundError() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("FileNotFoundError", 
            FtpModule.module, 
            4, 
            true
);

    /**
     * Trace: a first call locks, sets initializing, links, passes loadAnnotations to the runtime
     * and unlocks. get then returns typeRef whether or not that callback has yet marked it
     * initialized.
     */
    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        // Re-entrant request while this thread is still setting up the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK
                .isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.error_types.FileNotFoundError.get());
                TypeInitializer.loadTypeAnnotations(FileNotFoundError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        
AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        initialized = true;
        initializing = false;
    }
}
