/*
 * Builds the runtime record type for FileInfo, which has twenty-one fields: ten strings, three
 * ints and eight booleans, with no defaults. The first call to get fills the static recordType
 * under the global type lock. Unlike several sibling records, get gives it no read-only
 * intersection form. The type is reported ready only after loadAnnotations, handed to
 * TypeInitializer, has processed annotations and set initialized.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FileInfo {

    private FileInfo() {}

    private static volatile boolean initialized = false;

    /**
     * Lets a nested get on the building thread return early instead of starting the build again.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("FileInfo", "FileInfo", FtpModule.module, 1L, true,
            6);

    /**
     * The flags change only after annotations are attached, so no thread takes the fast path to an
     * unannotated type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, FileInfo.recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return FileInfo.recordType;
        }

        // re-entrant call from the thread that is already building this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Returns the record as it stands if the current thread is already inside the build
            // below.
            return FileInfo.recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                // Another thread may have completed the build between the unlocked check and
                // acquiring the lock.
                return FileInfo.recordType;
            }

            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            // No default-value map is set, because none of the fields has a default.
            FileInfo.recordType.setFields(fields);

            // The build ends here: FileInfo gets no setImmutableType call, so no read-only form is
            // attached.
            FileInfo.recordType.restFieldType = null;
            TypeInitializer.loadTypeAnnotations(FileInfo::loadAnnotations);
            return FileInfo.recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * Every field type comes from PredefinedTypes, so filling this map calls no other record's get
     * and cannot re-enter initialization.
     */
    private static void addFields(LinkedHashMap fields) {
        // All twenty-one fields use the same flag value, 274877907201L.
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907201L));
        fields.put("size", new BField(PredefinedTypes.TYPE_INT, "size", 274877907201L));
        fields.put("lastModifiedTimestamp", new BField(PredefinedTypes.TYPE_INT, "lastModifiedTimestamp",
                274877907201L));
        fields.put("name", new BField(PredefinedTypes.TYPE_STRING, "name", 274877907201L));
        fields.put("isFolder", new BField(PredefinedTypes.TYPE_BOOLEAN, "isFolder", 274877907201L));
        fields.put("isFile", new BField(PredefinedTypes.TYPE_BOOLEAN, "isFile", 274877907201L));
        fields.put("pathDecoded", new BField(PredefinedTypes.TYPE_STRING, "pathDecoded", 274877907201L));
        fields.put("extension", new BField(PredefinedTypes.TYPE_STRING, "extension", 274877907201L));
        fields.put("publicURIString", new BField(PredefinedTypes.TYPE_STRING, "publicURIString", 274877907201L));
        fields.put("fileType", new BField(PredefinedTypes.TYPE_STRING, "fileType", 274877907201L));
        fields.put("isAttached", new BField(PredefinedTypes.TYPE_BOOLEAN, "isAttached", 274877907201L));
        fields.put("isContentOpen", new BField(PredefinedTypes.TYPE_BOOLEAN, "isContentOpen", 274877907201L));
        fields.put("isExecutable", new BField(PredefinedTypes.TYPE_BOOLEAN, "isExecutable", 274877907201L));
        fields.put("isHidden", new BField(PredefinedTypes.TYPE_BOOLEAN, "isHidden", 274877907201L));
        fields.put("isReadable", new BField(PredefinedTypes.TYPE_BOOLEAN, "isReadable", 274877907201L));
        fields.put("isWritable", new BField(PredefinedTypes.TYPE_BOOLEAN, "isWritable", 274877907201L));
        fields.put("depth", new BField(PredefinedTypes.TYPE_INT, "depth", 274877907201L));
        fields.put("scheme", new BField(PredefinedTypes.TYPE_STRING, "scheme", 274877907201L));
        fields.put("uri", new BField(PredefinedTypes.TYPE_STRING, "uri", 274877907201L));
        fields.put("rootURI", new BField(PredefinedTypes.TYPE_STRING, "rootURI", 274877907201L));
        fields.put("friendlyURI", new BField(PredefinedTypes.TYPE_STRING, "friendlyURI", 274877907201L));
    }
}
