/*
 * Lazily builds the one-field runtime record type ContentCsvStreamEntry, whose value field takes
 * the CsvStreamEntryOrArray union type. Its constructor passes 0L where the configuration and
 * error-detail records pass 1L. get() builds only the field, the rest-field type and the
 * annotation callback under TypeInitializer's global lock, with no defaults or immutable form.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.CsvStreamEntryOrArray;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContentCsvStreamEntry {

    public static final BRecordType recordType;
    private static volatile boolean loaded;
    private static volatile boolean initializing;

    private ContentCsvStreamEntry() {
    }

    static {
        // Created empty at class load; the field is added later by get(), so code that reads
        // recordType directly before get() sees no fields.
        recordType = new BRecordType("ContentCsvStreamEntry", "ContentCsvStreamEntry", FtpModule.module, 0L, true, 6);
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
            // Checked again under the lock, so a thread that waited behind a finished build skips
            // straight to the return.
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                ContentCsvStreamEntry.addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(ContentCsvStreamEntry::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // The union type is resolved through CsvStreamEntryOrArray.get() during the locked build.
        // value carries a flag value not used by the configuration records and gets no default.
        fields.put("value", new BField(CsvStreamEntryOrArray.get(), "value", 274877907201L));
    }
}
