/*
 * Lazily fills in the shared runtime record type for StreamEntry, which has a single field holding
 * read-only bytes. The first get() builds it under TypeInitializer's global lock and then passes
 * loadAnnotations to TypeInitializer, which attaches annotations and marks the type complete. No
 * default values or immutable type are set.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.array_types.ReadonlyByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class StreamEntry {

    private StreamEntry() {}

    /**
     * initialized becomes true only here, after annotations are attached, which lets get() skip
     * the lock from then on.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Volatile so the unlocked checks in get() see a build finished on another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    
            public static final BRecordType type = // ballerina/ftp - 2
                    new BRecordType(
                            "StreamEntry", "StreamEntry", FtpModule.module, 0L, true, 6) ;

    
    /**
     * Double-checked build: a finished type returns at once, and the building thread re-entering
     * gets the partly filled type.
     */
    public static BRecordType get()
    {
        if (initialized){
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Only fields are set; setDefaultValues is never called, so value has no default.
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // A null rest field type keeps the record closed to its one field.
                type.restFieldType = null;

                TypeInitializer.loadTypeAnnotations(StreamEntry::loadAnnotations);
            }

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        // value is an intersection of the byte array type with readonly, so it only accepts
        // read-only values.
        fields.put("value", new BField(new BIntersectionType("", FtpModule.module, new Type[]{ByteArrayType.type, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.type, 6, true), "value", 274877907201L));
    }

}
