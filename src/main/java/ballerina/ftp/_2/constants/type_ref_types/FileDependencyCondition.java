/*
 * Resolves a shared FileDependencyCondition type reference lazily. The first get under the
 * runtime's global type-initializing lock links it to the record type, and every call returns that
 * same object.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FileDependencyCondition {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FileDependencyCondition() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("FileDependencyCondition", 
            FtpModule.module, 
            6, 
            false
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
                initializing = true;
                // Building the record type may call back into this get on the same thread;
                // initializing is already true by then, so that call returns typeRef unlinked
                // instead of recursing.
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.FileDependencyCondition.get());
                TypeInitializer.loadTypeAnnotations();
                // Set only after the link is in place.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
