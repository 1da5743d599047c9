/*
 * Builds, once under the runtime's shared type lock, the FileNotFoundError error type. Its detail
 * is a map constrained to Cloneable values, and its type id set names FileNotFoundError as primary
 * and Error as secondary. get() does the setup and hands loadAnnotations to the runtime. Only that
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
public class FileNotFoundError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FileNotFoundError() {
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
        // A re-entrant call on the lock-holding thread during setup returns the partial type
        // instead of re-running the block below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return errorType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(FtpModule.module, "FileNotFoundError", true);
                typeIdSet.add(FtpModule.module, "Error", false);
                errorType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            // Unlocked in finally so that a failure while building the detail type or ids still
            // releases the shared lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    public static final BErrorType errorType = new BErrorType("FileNotFoundError", FtpModule.module);

}
