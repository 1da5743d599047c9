/*
 * Lazily links the type reference named $anonType$value$return$next$_0 to the
 * ValueReturnNext0Record type, doing the work once under the runtime's global type-initializing
 * lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.ValueReturnNext0Record;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ValueReturnNext0TypeRef {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$value$return$next$_0", FtpModule.module, 6, false);

    private ValueReturnNext0TypeRef() {
    }

    /**
     * The fast path reads only the volatile flag. The slower paths either return early for a
     * re-entrant call on the initializing thread, or take the lock and check again before linking.
     */
    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        // Blocks until no other thread is initializing a type that uses this shared lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ValueReturnNext0TypeRef.typeRef;
                typeRef.setReferredType(ValueReturnNext0Record.get());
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
