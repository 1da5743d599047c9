/*
 * Builds, once under the runtime's shared type lock, the ServiceUnavailableError error type. Its
 * detail is a map of Cloneable values, and its type id set has ServiceUnavailableError as primary
 * and Error as secondary. get() does the setup and then registers loadAnnotations. Only that
 * callback sets initialized.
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
public class ServiceUnavailableError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ServiceUnavailableError() {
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
                // This primary id is also added as a secondary id by CircuitBreakerOpenError,
                // which is what makes that type match this one.
                typeIdSet.add(FtpModule.module, "ServiceUnavailableError", true);
                typeIdSet.add(FtpModule.module, "Error", false);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    /**
     * Starts with only its name and module; get() adds the detail type, ids and annotations to
     * this same object.
     */
    public static final BErrorType errorType = new BErrorType("ServiceUnavailableError", FtpModule.module);

}
