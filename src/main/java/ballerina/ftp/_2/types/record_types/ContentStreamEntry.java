/*
 * Lazily builds the one-field runtime record type ContentStreamEntry, whose value field is a byte
 * array. The layout matches ContentCsvStreamEntry, including the 0L constructor argument and the
 * same field flag. get() fills the field under TypeInitializer's global lock, leaves no rest-field
 * type and no defaults, and registers loadAnnotations to mark the type loaded.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContentStreamEntry {

    public static final BRecordType recordType;
    private static volatile boolean loaded;
    private static volatile boolean initializing;

    private ContentStreamEntry() {
    }

    static {
        // Created empty at class load; the value field exists only once get() has run the build.
        recordType = new BRecordType("ContentStreamEntry", "ContentStreamEntry", FtpModule.module, 0L, true, 6);
    }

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
            // Checked again under the lock, since a thread that waited behind a finished build
            // must not add the field again.
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                ContentStreamEntry.addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ContentStreamEntry::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // Uses the ByteArrayType constant directly, so unlike the CSV entry this field needs no
        // nested get() during the build.
        fields.put("value", new BField(ByteArrayType.type, "value", 274877907201L));
    }
}
