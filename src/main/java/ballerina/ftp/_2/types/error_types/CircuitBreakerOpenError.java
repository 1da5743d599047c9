/*
 * Builds, once under the runtime's shared type lock, the CircuitBreakerOpenError error type, with
 * a map of Cloneable values as its detail. Its type id set has its own name as primary and both
 * Error and ServiceUnavailableError as secondary ids. get() fills in errorType and then registers
 * loadAnnotations, which sets initialized when it runs.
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
public class CircuitBreakerOpenError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private CircuitBreakerOpenError() {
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
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(FtpModule.module, "CircuitBreakerOpenError", true);
                typeIdSet.add(FtpModule.module, "Error", false);
                // Because this third id is ServiceUnavailableError's own primary id, and Error is
                // also present, values of this type satisfy checks against ServiceUnavailableError
                // as well as Error.
                typeIdSet.add(FtpModule.module, "ServiceUnavailableError", false);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    /**
     * Created when the class loads with only a name and module; get() adds the detail type, ids
     * and annotations, so reading this field directly can yield an incomplete type.
     */
    public static final BErrorType errorType = new BErrorType("CircuitBreakerOpenError", FtpModule.module);

}
