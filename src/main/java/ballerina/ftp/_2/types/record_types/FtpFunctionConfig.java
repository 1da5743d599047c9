/*
 * Builds the runtime record type for FtpFunctionConfig, which has a file-name pattern and two
 * post-processing actions, with no defaults. get fills the static recordType once under the global
 * type lock, gives it no read-only form, and hands loadAnnotations to TypeInitializer. Only
 * loadAnnotations sets initialized, after the annotations are processed.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.PostProcessAction;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FtpFunctionConfig {

    private FtpFunctionConfig() {}

    private static volatile boolean initialized = false;

    /**
     * Marks an ongoing build so that a nested get from the same thread returns the record instead
     * of rebuilding it.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("FtpFunctionConfig", "FtpFunctionConfig",
            FtpModule.module, 1L, true, 6);

    /**
     * Annotations are processed before initialized becomes true, keeping the lock-free check in
     * get consistent.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, FtpFunctionConfig.recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return FtpFunctionConfig.recordType;
        }

        // re-entrant call from the thread that is already building this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // PostProcessAction.get() is called during the build, and if it leads back here this
            // return stops the recursion.
            return FtpFunctionConfig.recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return FtpFunctionConfig.recordType;
            }

            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            // Only fields are set; there is no default map and no immutable type for this record.
            FtpFunctionConfig.recordType.setFields(fields);

            FtpFunctionConfig.recordType.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(FtpFunctionConfig::loadAnnotations);
            return FtpFunctionConfig.recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("fileNamePattern", new BField(PredefinedTypes.TYPE_STRING, "fileNamePattern", 274877911041L));
        // afterProcess and afterError each call PostProcessAction.get(), and all three fields
        // share flag 274877911041L.
        fields.put("afterProcess", new BField(PostProcessAction.get(), "afterProcess", 274877911041L));
        fields.put("afterError", new BField(PostProcessAction.get(), "afterError", 274877911041L));
    }
}
