/*
 * Lazily points one FailSafeOptions type reference at the record type of the same name and returns
 * that same object on every call. Setup runs once under the runtime's global type-initializing
 * lock, using double-checked locking on volatile flags.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FailSafeOptions {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FailSafeOptions() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("FailSafeOptions", 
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
                // This must come before setReferredType: if building the record type calls get
                // again on this thread, the re-entrant check returns the not-yet-linked typeRef.
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.FailSafeOptions.get());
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
