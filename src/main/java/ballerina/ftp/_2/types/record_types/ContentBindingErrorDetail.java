/*
 * Lazily builds the runtime record type ContentBindingErrorDetail, with a string filePath and a
 * byte-array content, neither of which has a default. It follows the same lock and flag scheme as
 * the configuration records. get() sets only the fields, an empty rest-field type and the
 * annotation callback, with no default values and no immutable type.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContentBindingErrorDetail {

    public static final BRecordType recordType;
    private static volatile boolean loaded;
    private static volatile boolean initializing;

    private ContentBindingErrorDetail() {
    }

    static {
        recordType = new BRecordType("ContentBindingErrorDetail", "ContentBindingErrorDetail", FtpModule.module, 1L, true, 6);
    }

    /**
     * Applies the module's shared annotation data to this type and flips the flags. It is the only
     * place loaded becomes true, so later get() calls skip the lock only after it runs.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        } else if (initializing) {
            // Re-entrant call from the initializing thread gets the partially built type
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return recordType;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since another thread may have completed the build
            // while this one waited.
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                ContentBindingErrorDetail.addFields(fields);
                // Unlike the configuration records, no setDefaultValues call follows, so this type
                // has no defaults map.
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ContentBindingErrorDetail::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // Both fields carry the flag that the configuration records use for fields without a
        // default, and none is supplied here.
        fields.put("filePath", new BField(PredefinedTypes.TYPE_STRING, "filePath", 274877911041L));
        fields.put("content", new BField(ByteArrayType.type, "content", 274877911041L));
    }
}
