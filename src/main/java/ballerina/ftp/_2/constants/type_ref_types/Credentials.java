/*
 * Lazily binds the Credentials type reference to the record type of the same name under the
 * runtime's global type-initializing lock, and returns that one reference object afterwards.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Credentials {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("Credentials", FtpModule.module, 6, false);

    private Credentials() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Needed because several threads can pass the unlocked check together. Only the first
            // to get the lock links the type; the rest find typeInitialized true and skip to the
            // return.
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = Credentials.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.Credentials.get());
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
