/*
 * Provides the CircuitBreakerOpenError type reference, linking it on first use to the matching
 * error type and then applying annotation data through a callback handed to the runtime. get and
 * loadAnnotations share the two volatile flags: get sets the in-progress flag, and loadAnnotations
 * processes the annotations against the shared reference and clears that flag.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class CircuitBreakerOpenError {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("CircuitBreakerOpenError", FtpModule.module, 4, true);

    private CircuitBreakerOpenError() {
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
                BTypeReferenceType typeRef = CircuitBreakerOpenError.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.error_types.CircuitBreakerOpenError.get());
                TypeInitializer.loadTypeAnnotations(CircuitBreakerOpenError::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    /**
     * Works on the static typeRef, so get must set the referred type first. typeInitialized
     * becomes true only here, and until then every call to get goes through the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        typeInitialized = true;
        typeInitializing = false;
    }
}
