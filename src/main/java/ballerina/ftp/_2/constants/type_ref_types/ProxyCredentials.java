/*
 * Supplies the single ProxyCredentials type reference, pointing it on first use at the
 * ProxyCredentials record type. Double-checked locking on a volatile flag, under the runtime's
 * global type-initializing lock, limits the link to one setup.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ProxyCredentials {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ProxyCredentials() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("ProxyCredentials", 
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
        // Held by one thread at a time across all of these type reference classes, so their setups
        // do not interleave.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set first so that a recursive get from this thread, reached while building the
                // record type, returns at the re-entrant check.
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.ProxyCredentials.get());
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
