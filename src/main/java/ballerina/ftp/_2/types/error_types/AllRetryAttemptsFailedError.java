/*
 * Builds, once under the runtime's shared type lock, the AllRetryAttemptsFailedError error type.
 * Its detail is a map of Cloneable values, and its type id set has its own name as primary and
 * Error as secondary, so values of it also match Error. get() does the setup and registers
 * loadAnnotations, and running that callback is what sets initialized.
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
public class AllRetryAttemptsFailedError {
    /**
     * Both flags are volatile so that the unlocked reads at the top of get() see the writes made
     * under the lock and in loadAnnotations.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private AllRetryAttemptsFailedError() {
    }

    /**
     * Applies the annotation data to errorType before setting the flags, so no caller takes the
     * fast path to a type without its annotations.
     */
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
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(FtpModule.module, "AllRetryAttemptsFailedError", true);
                typeIdSet.add(FtpModule.module, "Error", false);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    public static final BErrorType errorType = new BErrorType("AllRetryAttemptsFailedError", FtpModule.module);

}
