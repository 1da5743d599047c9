/*
 * Resolves the ClientConfiguration type reference to its record type once, under the runtime's
 * global type-initializing lock, and returns that same reference object to all callers.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ClientConfiguration {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("ClientConfiguration", FtpModule.module, 6, false);

    private ClientConfiguration() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        // Reached only when the volatile fast path fails. A thread that holds the lock and is
        // mid-initialization gets the reference back unfilled rather than recursing, for example
        // when building the record type asks for this reference again.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ClientConfiguration.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.ClientConfiguration.get());
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
