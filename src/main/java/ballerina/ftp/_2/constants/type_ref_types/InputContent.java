/*
 * Holds one InputContent type reference and links it, on first use, to the record type of the same
 * name under the runtime's global type-initializing lock. Every call returns that same object.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class InputContent {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private InputContent() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("InputContent", 
            FtpModule.module, 
            0, 
            false
);

    /**
     * There are three outcomes: an initialized reference returns at once; the thread doing setup
     * gets the reference early; any other caller waits on the lock and then checks initialized
     * again.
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
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.InputContent.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Runs even if linking throws, so the global lock is not left held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
