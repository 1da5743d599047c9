/*
 * Supplies the runtime record type for read-only fail-safe options, whose single field contentType
 * takes its type from ErrorLogContentType. The record type object is created when the class loads,
 * but it gets its field only on the first get(). That call builds the field under
 * TypeInitializer's global lock and passes loadAnnotations to TypeInitializer, so annotation data
 * is attached and the type is marked initialized.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ErrorLogContentType;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058FailSafeOptions___readonly_ {
    private _ballerina_0047ftp_00582_0058FailSafeOptions___readonly_() {}

    public static final BRecordType type = new BRecordType(
        "(ballerina/ftp:2:FailSafeOptions & readonly)", "(ballerina/ftp:2:FailSafeOptions & readonly)",
        FtpModule.module, 33L, true, 6
    );

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    /**
     * Runs as the callback given to TypeInitializer.loadTypeAnnotations. Clearing initializing
     * here ends the window in which same-thread calls receive the partial type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Double-checked locking: the unlocked checks above serve the common case, and this lock
        // serializes the one-time build across threads.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this = type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                _this.setFields(fields);
                _this.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058FailSafeOptions___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("contentType", new BField(ErrorLogContentType.get(), "contentType", 274877906977L));
    }
}
