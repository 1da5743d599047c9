/*
 * Lazily binds one ProxyConfiguration type reference to the record type of that name and returns
 * that reference on every call. The runtime's global type-initializing lock, which every reference
 * class here uses, serialises the one-time setup.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ProxyConfiguration {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ProxyConfiguration() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("ProxyConfiguration", 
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
            // Another thread may have completed setup while this one waited for the lock, so the
            // flag is tested again.
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.ProxyConfiguration.get());
                TypeInitializer.loadTypeAnnotations();
                // The flags change only after linking succeeds.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
