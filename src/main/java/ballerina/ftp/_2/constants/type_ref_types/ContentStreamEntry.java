/*
 * Lazily resolves the ContentStreamEntry type reference to its record type under the runtime's
 * global type-initializing lock, then serves it without locking.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ContentStreamEntry {
    /**
     * Volatile so that a thread reading true on the fast path also sees the referred type that was
     * written before it under the lock.
     */
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("ContentStreamEntry", FtpModule.module, 6, false);

    private ContentStreamEntry() {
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
                // Set before the record type is built so that a nested request from this same
                // thread returns the reference early instead of recursing.
                typeInitializing = true;
                BTypeReferenceType typeRef = ContentStreamEntry.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.ContentStreamEntry.get());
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
