/*
 * Builds, once and under the runtime's shared type lock, the error type whose detail record comes
 * from $anonType$_2 and whose type ids list ContentBindingError as primary and Error as secondary.
 * get() is the entry point: it fills in the object held in errorType and then hands
 * loadAnnotations to the runtime. Only that callback marks the type finished. A same-thread call
 * that arrives while setup is still running gets the partly built object back instead of waiting
 * on the lock.
 */
package ballerina.ftp._2.types.error_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;
import ballerina.ftp._2.types.record_types.$anonType$_2;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

/**
 * This class represents a error subtype definition.
 */
public class $anonIntersectionErrorType$_0 {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private $anonIntersectionErrorType$_0() {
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
        // Reached when building a dependent type calls back into get() on the thread that already
        // holds the lock; returning the unfinished object breaks that cycle, and the lock being
        // held proves the setup below is in progress.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                errorType.setDetailType($anonType$_2.get());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(FtpModule.module, "ContentBindingError", true);
                typeIdSet.add(FtpModule.module, "Error", false);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    public static final BErrorType errorType = new BErrorType("$anonIntersectionErrorType$_0", FtpModule.module);

}
