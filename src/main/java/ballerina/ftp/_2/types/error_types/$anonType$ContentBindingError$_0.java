/*
 * Builds, once and under the runtime's shared type lock, the error type whose detail is
 * ContentBindingErrorDetail; unlike the other error types here, it gets no type id set. get()
 * fills in errorType and passes loadAnnotations to the runtime. Only that callback sets
 * initialized, so the locked setup block runs again on later calls until the callback has run.
 */
package ballerina.ftp._2.types.error_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.ContentBindingErrorDetail;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * This class represents a error subtype definition.
 */
public class $anonType$ContentBindingError$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonType$ContentBindingError$_0() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, because another thread may have finished the setup
            // while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                errorType.setDetailType(ContentBindingErrorDetail.get());
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    public static final BErrorType errorType = new BErrorType("$anonType$ContentBindingError$_0", FtpModule.module);

}
