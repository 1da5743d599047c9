/*
 * Describes a record type that holds a file path, a boolean isFile, content as either a byte
 * stream or a string, and a boolean compressInput, and fills in its field table lazily. The record
 * object exists as soon as the class loads, but its fields, defaults and annotations are only
 * attached the first time get() runs, under the runtime's global type lock. loadAnnotations ends
 * that work and sets loaded, so later get() calls return at once. Callers should use get() rather
 * than the bare recordType field, which has no fields until then.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.array_types.ReadonlyByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.IoErrorOrNullUnion;
import ballerina.ftp._2.identifiers.global_vars.$InputContent_$r$InputContent$r$compressInput;
import ballerina.ftp._2.identifiers.global_vars.$InputContent_$r$InputContent$r$isFile;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class InputContent {
    /**
     * Set only by loadAnnotations. Being volatile, it lets the unlocked check in get() see the
     * finished state from any thread.
     */
    private static volatile boolean loaded = false;
    /**
     * True from the start of the build until loadAnnotations runs. While it is true, a nested
     * get() on the building thread returns the unfinished type instead of waiting or building
     * again.
     */
    private static volatile boolean initializing = false;

    private InputContent() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("InputContent", "InputContent", FtpModule.module, 1l,
                        true, 0);

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }
        // The lock offers isHeldByCurrentThread, so it is reentrant. This exit hands the same
        // object to a get() made by the thread that is already building it.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
             // Checked again under the lock because another thread may have finished the build
             // while this one waited.
             if (!loaded) {
                initializing = true;
                BRecordType enclosingType = recordType;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                enclosingType.setFields(fields);
                final LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                enclosingType.setDefaultValues(defaultValues);
                enclosingType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(InputContent::loadAnnotations);
             }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("filePath", new BField(PredefinedTypes.TYPE_STRING, "filePath", 274877907201l));
        fields.put("isFile", new BField(PredefinedTypes.TYPE_BOOLEAN, "isFile", 274877906945l));
        // The stream's values are read-only byte arrays, built as the intersection of the byte
        // array type with readonly. Its completion type is the union from IoErrorOrNullUnion.
        fields.put("fileContent", new BField(new BStreamType(new BIntersectionType("", FtpModule.module,
                new Type[]{ByteArrayType.type, PredefinedTypes.TYPE_READONLY},
                ReadonlyByteArrayType.type, 6, true), IoErrorOrNullUnion.get()), "fileContent", 274877911041l));
        fields.put("textContent", new BField(PredefinedTypes.TYPE_STRING, "textContent", 274877911041l));
        fields.put("compressInput", new BField(PredefinedTypes.TYPE_BOOLEAN, "compressInput", 274877906945l));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> defaultValues) {
        // Only isFile and compressInput get defaults, each as a function object from global_vars.
        // filePath, fileContent and textContent have none.
        defaultValues.put("isFile", $InputContent_$r$InputContent$r$isFile.function);
        defaultValues.put("compressInput", $InputContent_$r$InputContent$r$compressInput.function);
    }
}
