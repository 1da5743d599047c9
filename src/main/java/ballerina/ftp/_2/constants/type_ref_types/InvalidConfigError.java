/*
 * Lazily links one InvalidConfigError type reference to its error type and then applies annotation
 * data, all while holding the runtime's global type-initializing lock. Setup is split: get sets
 * the referred type and registers loadAnnotations, and loadAnnotations marks the reference
 * initialized.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class InvalidConfigError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private InvalidConfigError() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("InvalidConfigError", 
            FtpModule.module, 
            4, 
            true
);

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
                // Needed before linking so that a same-thread cycle through the error type ends at
                // the re-entrant check.
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.error_types.InvalidConfigError.get());
                TypeInitializer.loadTypeAnnotations(InvalidConfigError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        
// Applies the shared annotation data to this reference before marking it ready.
AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        initialized = true;
        initializing = false;
    }
}
