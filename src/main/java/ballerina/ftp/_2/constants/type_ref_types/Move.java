/*
 * Maintains the single Move type reference and links it on first request to the Move record type;
 * the MOVE reference in this package points at this object. Setup runs once under the runtime's
 * global type-initializing lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Move {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Move() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("Move", 
            FtpModule.module, 
            6, 
            false
);

    /**
     * Returns the same object on every call, whether or not it is linked yet.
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
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.Move.get());
                TypeInitializer.loadTypeAnnotations();
                // Set after linking, so a thread that sees true through the volatile read also
                // sees the referred type.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
