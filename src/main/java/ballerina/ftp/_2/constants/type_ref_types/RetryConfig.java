/*
 * Holds one RetryConfig type reference and links it lazily to the RetryConfig record type under
 * the runtime's global type-initializing lock, returning that same object on every call.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class RetryConfig {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private RetryConfig() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("RetryConfig", 
            FtpModule.module, 
            6, 
            false
);

    /**
     * Trace: thread A enters with both flags false and locks while thread B waits. A links, sets
     * initialized and unlocks; B then locks, sees initialized true, skips setup and returns the
     * same reference.
     */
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
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.RetryConfig.get());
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
