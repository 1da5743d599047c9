/*
 * Provides the type reference named $anonType$return$next$_1, linking it on first use to the
 * imported $anonType$return$next$_1 record type while holding the runtime's global
 * type-initializing lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_1;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReturnNext1TypeRef {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    /**
     * Built when the class loads, so get never returns null, but its referred type stays unset
     * until the first get completes the locked block.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$return$next$_1", FtpModule.module, 6, false);

    private ReturnNext1TypeRef() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        // Covers a re-entry from the same thread while the record type is being built, returning
        // the reference instead of recursing.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ReturnNext1TypeRef.typeRef;
                typeRef.setReferredType($anonType$return$next$_1.get());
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
