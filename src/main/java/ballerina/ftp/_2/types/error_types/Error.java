/*
 * Builds, once under the runtime's shared type lock, the base Error type for this module, with a
 * map of Cloneable values as its detail. get() fills in errorType and registers loadAnnotations,
 * whose run sets initialized and ends the locked path.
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
 * This class represents error subtype definitions.
 */
public class Error {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Error() {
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
                // This is the only id added here. Every other error type in this package except
                // $anonType$ContentBindingError$_0 adds "Error" as a secondary id, and that is
                // what makes them match this type.
                typeIdSet.add(FtpModule.module, "Error", true);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    /**
     * Holds the single shared instance; get() mutates it in place rather than replacing it, so
     * references taken early see later updates.
     */
    public static final BErrorType errorType = new BErrorType("Error", FtpModule.module);

}
