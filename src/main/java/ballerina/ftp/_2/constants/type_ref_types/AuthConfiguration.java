/*
 * Lazily binds the AuthConfiguration type reference to its record type under the runtime's global
 * type-initializing lock. The work runs once, and the same reference object is returned from then
 * on.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class AuthConfiguration {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("AuthConfiguration", FtpModule.module, 6, false);

    private AuthConfiguration() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        // The lock is reentrant, so without this check a nested get on the thread that is already
        // building the record type would enter the block again; that thread gets the half-linked
        // reference instead.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = AuthConfiguration.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.AuthConfiguration.get());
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
