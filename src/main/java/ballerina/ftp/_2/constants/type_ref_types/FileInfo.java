/*
 * Supplies a single FileInfo type reference, linked on first request to the FileInfo record type.
 * A volatile initialized flag gives a lock-free fast path; otherwise callers take the runtime's
 * global type-initializing lock, check again, and do the one-time setup.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FileInfo {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FileInfo() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("FileInfo", 
            FtpModule.module, 
            6, 
            false
);

    /**
     * Example: a first call on a fresh class sees both flags false, locks, links the record type,
     * sets initialized, unlocks and returns; a second call returns at the first check.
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
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.FileInfo.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
