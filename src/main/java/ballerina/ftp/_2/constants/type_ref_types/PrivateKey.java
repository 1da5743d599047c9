/*
 * Offers a single PrivateKey type reference, linked lazily to the PrivateKey record type. The
 * first caller to find it uninitialized takes the runtime's global type-initializing lock, checks
 * again, links the record type and raises initialized; later callers return from the first check.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class PrivateKey {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private PrivateKey() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("PrivateKey", 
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
                // If this throws, initialized stays false, and the finally block still releases
                // the lock.
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.PrivateKey.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
