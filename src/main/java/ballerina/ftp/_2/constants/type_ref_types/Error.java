/*
 * Lazily points a single Error type reference at the type from the error_types Error class, then
 * applies annotation data to it, all under the runtime's global type-initializing lock. Every call
 * returns the same typeRef object, and the volatile flags let later calls skip the lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class Error {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Error() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("Error", 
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
                // Raised before the referred type is built, so a cycle that calls back into get on
                // this thread returns early rather than re-entering setup.
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.error_types.Error.get());
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        
AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        // Completion is marked only here, once annotations are applied.
        initialized = true;
        initializing = false;
    }
}
