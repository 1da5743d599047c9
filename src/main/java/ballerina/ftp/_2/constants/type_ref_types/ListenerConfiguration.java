package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ListenerConfiguration {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ListenerConfiguration() {}

    /**
     * Built with no referred type when the class loads; get() resolves it once.
     */
    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("ListenerConfiguration", 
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
            // This may return before setReferredType finishes, leaving nested callers with no
            // referred type yet.
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished setup while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.ListenerConfiguration.get());
                TypeInitializer.loadTypeAnnotations();
                // Flagged only after the target is attached, so the fast path never exposes an
                // unresolved reference.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
