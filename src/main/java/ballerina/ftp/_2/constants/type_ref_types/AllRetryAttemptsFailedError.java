/*
 * Lazily links the type reference named AllRetryAttemptsFailedError to its error type and then
 * attaches its annotations, with the work serialised under the runtime's global type-initializing
 * lock. get fills in the reference and passes loadAnnotations to the runtime as a callback. get
 * and loadAnnotations share the two volatile flags, and the callback is the step that marks the
 * type finished; after that, get returns the same object without locking.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class AllRetryAttemptsFailedError {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("AllRetryAttemptsFailedError", FtpModule.module, 4, true);

    private AllRetryAttemptsFailedError() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        // When this thread re-enters while the referred type is being built, it gets the
        // unfinished reference back instead of running the block again and recursing.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = AllRetryAttemptsFailedError.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.error_types.AllRetryAttemptsFailedError.get());
                TypeInitializer.loadTypeAnnotations(AllRetryAttemptsFailedError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        typeInitialized = true;
        typeInitializing = false;
    }
}
