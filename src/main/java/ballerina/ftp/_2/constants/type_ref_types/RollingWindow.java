/*
 * Provides the single RollingWindow type reference, linking it on first request to the
 * RollingWindow record type while holding the runtime's global type-initializing lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class RollingWindow {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private RollingWindow() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("RollingWindow", 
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
                // Setting up the record type may reach this get again on the same thread; because
                // initializing is true, that call leaves at the re-entrant check with the
                // reference still unlinked.
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.RollingWindow.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // Cleared after initialized is set, which leaves both flags in their final state.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
