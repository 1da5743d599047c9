/*
 * Builds, on first demand, the link from a shared FileAgeFilter type reference to its record type,
 * and hands back that one reference object on every call. The global type-initializing lock
 * serialises setup across threads, and the volatile initialized flag lets later calls return
 * without locking.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class FileAgeFilter {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FileAgeFilter() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("FileAgeFilter", 
            FtpModule.module, 
            6, 
            false
);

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
            // Checked again under the lock because another thread may have finished setup while
            // this one waited.
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.FileAgeFilter.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Released even if setup throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
