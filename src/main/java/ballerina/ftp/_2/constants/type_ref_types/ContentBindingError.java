/*
 * Lazily builds the ContentBindingError type reference, pointing it at an intersection type
 * assembled from other type classes rather than at a single generated type, then loads annotations
 * through a callback. The runtime's global type-initializing lock guards the work, and
 * typeInitialized becomes true only inside loadAnnotations.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp._2.constants.error_types.ContentBindingErrorType;
import ballerina.ftp._2.constants.error_types.ContentBindingIntersectionErrorType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ContentBindingError {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("ContentBindingError", FtpModule.module, 4, true);

    private ContentBindingError() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ContentBindingError.typeRef;
                // A new BIntersectionType is made on each pass through this block. Its parts come
                // from Error.get(), ContentBindingErrorType.get() and
                // ContentBindingIntersectionErrorType.get(), so those types initialize first; if
                // that leads back to get on this thread, the in-progress check returns early.
                typeRef.setReferredType(new BIntersectionType("ContentBindingError", FtpModule.module, 
                new Type[]{ Error.get(),
                ContentBindingErrorType.get() },
                ContentBindingIntersectionErrorType.get(), 4, true));
                TypeInitializer.loadTypeAnnotations(ContentBindingError::loadAnnotations);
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
