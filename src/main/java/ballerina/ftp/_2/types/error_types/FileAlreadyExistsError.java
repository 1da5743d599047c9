/*
 * Builds, once under the runtime's shared type lock, the FileAlreadyExistsError error type. Its
 * detail is a map of Cloneable values, and its type id set has FileAlreadyExistsError as primary
 * and Error as secondary. get() fills in errorType and passes loadAnnotations to the runtime. Only
 * that callback sets initialized, and until then each call takes the locked path.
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
public class FileAlreadyExistsError {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private FileAlreadyExistsError() {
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
                // The detail map's value constraint comes from the lang.value Cloneable union,
                // which is itself obtained through its own get().
                errorType.setDetailType(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(), false));
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(FtpModule.module, "FileAlreadyExistsError", true);
                typeIdSet.add(FtpModule.module, "Error", false);
                errorType.setTypeIdSet(typeIdSet);
                // Annotations are applied through this callback rather than inline; initialized
                // and initializing change only when the runtime runs it.
                TypeInitializer.loadTypeAnnotations(() -> loadAnnotations());
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return errorType;
    }

    /**
     * Constructed at class load with only a name and module; every other property is attached by
     * get().
     */
    public static final BErrorType errorType = new BErrorType("FileAlreadyExistsError", FtpModule.module);

}
