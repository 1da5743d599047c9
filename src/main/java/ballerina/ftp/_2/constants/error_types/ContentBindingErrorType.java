/*
 * Holds one error type object for the FTP module and fills in its detail type the first time get()
 * runs. The object is created at class load with only a name and module. get() attaches the detail
 * record type and loads type annotations under the runtime's global type-initialization lock. Two
 * volatile flags let later calls return without locking.
 */
package ballerina.ftp._2.constants.error_types;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;

/**
 * Anonymous content binding error type, completed lazily under the global type initialization lock.
 */
public class ContentBindingErrorType {

    private ContentBindingErrorType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BErrorType type = new io.ballerina.runtime.internal.types.BErrorType("$anonType$ContentBindingError$_0", ballerina.ftp.constants.modules.FtpModule.module);
    
    public static BErrorType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call while this thread is still setting the type up
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after taking the lock because another thread may have finished setup
            // while this one waited.
            if (!initialized) {
                initializing = true;
                type.setDetailType(ballerina.ftp._2.constants.type_ref_types.ContentBindingErrorDetail.get());
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                // initialized is set before initializing is cleared, so once setup ends the fast
                // path at the top of get() is taken.
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
