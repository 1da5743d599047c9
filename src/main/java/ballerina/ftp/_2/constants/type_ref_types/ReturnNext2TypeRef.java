/*
 * Lazily links the type reference named $anonType$return$next$_2 to the imported record type of
 * that name. The link is made once, under the runtime's global type-initializing lock, and each
 * call returns the same reference.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_2;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ReturnNext2TypeRef {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$return$next$_2", FtpModule.module, 6, false);

    private ReturnNext2TypeRef() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        // The reentrant lock would let this thread back into the block, so a nested get during
        // initialization returns here rather than calling setReferredType recursively.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeated after locking because another thread may have completed the link while this
            // one waited.
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ReturnNext2TypeRef.typeRef;
                typeRef.setReferredType($anonType$return$next$_2.get());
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
