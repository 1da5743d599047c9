/*
 * Lazily links the ConnectionError type reference to its error type and loads its annotations,
 * coordinating through the runtime's global type-initializing lock. get does the linking and
 * registers loadAnnotations as a callback, and that callback is what marks the reference as
 * finished.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ConnectionError {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("ConnectionError", FtpModule.module, 4, true);

    private ConnectionError() {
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
                // Set before the referred error type is built so that a nested get from this
                // thread returns early. If that build throws, the flag stays set, but finally
                // still frees the lock, so a call from another thread retries.
                typeInitializing = true;
                BTypeReferenceType typeRef = ConnectionError.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.error_types.ConnectionError.get());
                TypeInitializer.loadTypeAnnotations(ConnectionError::loadAnnotations);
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
