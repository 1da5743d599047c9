/*
 * Wraps the error type from ContentBindingErrorType in a named reference type that is completed
 * lazily. get takes TypeInitializer's global lock and points the reference at
 * ContentBindingErrorType.get(), which runs its own lazy build. It then registers loadAnnotations
 * so annotation data is applied before the reference is marked initialized.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp._2.constants.error_types.ContentBindingErrorType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ContentBindingErrorRefType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType(
                                                 "$anonType$ContentBindingError$_0",
                                                 FtpModule.module,
                                                 4, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // If resolving the referred error type leads back here on the same thread, the unfinished
        // reference is returned rather than recursing.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                type.setReferredType(ContentBindingErrorType.get());
                TypeInitializer.loadTypeAnnotations(ContentBindingErrorRefType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Attaches the shared annotation data to this reference before the flags change.
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    private ContentBindingErrorRefType() {
    }
}
