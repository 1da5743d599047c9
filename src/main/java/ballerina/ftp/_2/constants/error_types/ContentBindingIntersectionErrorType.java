/*
 * Holds an intersection error type for the FTP module and completes it on the first get() call.
 * Setup runs once under the runtime's global type-initialization lock. It attaches the detail
 * record type, then a type-id set naming ContentBindingError and Error, then loads type
 * annotations. Two volatile flags let finished callers skip the lock. They also let a nested call
 * on the locking thread get the partly built object instead of starting setup a second time.
 */
package ballerina.ftp._2.constants.error_types;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

/**
 * Anonymous intersection error type carrying the {@code ContentBindingError} and {@code Error} type ids,
 * completed lazily under the global type initialization lock.
 */
public class ContentBindingIntersectionErrorType {

    private ContentBindingIntersectionErrorType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;
    public static final BErrorType type = new io.ballerina.runtime.internal.types.BErrorType("$anonIntersectionErrorType$_0", ballerina.ftp.constants.modules.FtpModule.module);
    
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
            // Re-checked under the lock so that threads which queued behind the first one do not
            // rebuild the detail and id set.
            if (!initialized) {
                initializing = true;
                type.setDetailType(ballerina.ftp._2.types.record_types.$anonType$_2.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // The two ids differ only in their third argument, true for ContentBindingError
                // and false for Error.
                typeIdSet.add(ballerina.ftp.constants.modules.FtpModule.module, "ContentBindingError", true);
                typeIdSet.add(ballerina.ftp.constants.modules.FtpModule.module, "Error", false);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
