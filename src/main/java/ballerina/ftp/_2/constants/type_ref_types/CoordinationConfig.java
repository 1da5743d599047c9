/*
 * Holds one type reference named CoordinationConfig and links it once to the record type of that
 * name, using double-checked locking on the runtime's global type-initializing lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class CoordinationConfig {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("CoordinationConfig", FtpModule.module, 6, false);

    private CoordinationConfig() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        // Lets the initializing thread through when building the record type leads back here; it
        // returns the reference before its target is set.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = CoordinationConfig.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.CoordinationConfig.get());
                // No annotation callback is passed here, so both flags are settled right after
                // this call, inside the locked block.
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
