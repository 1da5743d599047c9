/*
 * Keeps the type reference named $anonType$targetType$init$_0 and, on the first get, points it at
 * the TargetTypeInit0Record type under the runtime's global type-initializing lock. Later calls
 * return it without locking.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.TargetTypeInit0Record;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class TargetTypeInit0TypeRef {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    /**
     * The string given here, not the Java class name, is the name this reference carries.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$targetType$init$_0", FtpModule.module, 6, false);

    private TargetTypeInit0TypeRef() {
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
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = TargetTypeInit0TypeRef.typeRef;
                typeRef.setReferredType(TargetTypeInit0Record.get());
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            // In finally so the global lock is released even when building the record type throws;
            // in that case typeInitialized stays false and a later call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
