/*
 * Builds, once under the runtime's shared type lock, the ConnectionError error type. Its detail is
 * a map constrained to Cloneable values, and its type id set names ConnectionError as primary and
 * Error as secondary. get() performs this setup and then registers loadAnnotations. Only that
 * callback sets initialized, which lets later calls skip the lock.
 */
package ballerina.ftp._2.types.error_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * This class represents a error subtype definition.
 */
public class ConnectionError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ConnectionError() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, errorType);
        initialized = true;
        initializing = false;
    }

    public static BErrorType get() {
        if (initialized) {
            return errorType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        // The lock is shared by every type set up through TypeInitializer, so only one such setup
        // runs at a time across threads.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(FtpModule.module, "ConnectionError", true);
                typeIdSet.add(FtpModule.module, "Error", false);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            // Released in finally so that an exception thrown while building the type does not
            // leave other threads' type setup blocked.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    public static final BErrorType errorType = new BErrorType("ConnectionError", FtpModule.module);

}
