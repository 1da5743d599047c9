/*
 * Describes a record with a target path moveTo and a boolean preserveSubDirs. Its field table and
 * default are filled in by get() on first use, under the runtime's global type lock. The
 * annotations callback handed to TypeInitializer is what marks the type loaded, after which get()
 * returns without locking. No read-only counterpart is set for this record.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$Move_$r$Move$r$preserveSubDirs;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Move {
    /**
     * Becomes true only in loadAnnotations. It is volatile so the check before locking is seen
     * across threads.
     */
    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;

    private Move() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("Move", "Move", FtpModule.module, 1l,
                        true, 6);

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }
        // Returns the unfinished record to a get() made by the thread already building it, since
        // the reentrant lock would otherwise let that thread build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because a thread that held the lock first may already
            // have finished.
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
                TypeInitializer.loadTypeAnnotations(Move::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // moveTo has no default below, while preserveSubDirs gets one from its global_vars
        // function.
        fields.put("moveTo", new BField(PredefinedTypes.TYPE_STRING, "moveTo", 274877907201l));
        fields.put("preserveSubDirs", new BField(PredefinedTypes.TYPE_BOOLEAN, "preserveSubDirs", 274877906945l));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> defaultValues) {
        defaultValues.put("preserveSubDirs", $Move_$r$Move$r$preserveSubDirs.function);
    }
}
