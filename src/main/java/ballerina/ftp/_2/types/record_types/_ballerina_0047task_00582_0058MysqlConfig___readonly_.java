/*
 * Builds the read-only MySQL configuration record type with host, user, password, port and
 * database fields. The object is created when the class loads, and get() fills it on first call
 * under the global type-initialising lock, with the same double-checked pattern as the socket
 * configuration type. Unlike that type, this record is left open: rest fields take the
 * intersection of anydata and readonly. loadAnnotations, handed to the type initialiser, processes
 * annotations and then marks the type initialized.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047task_00582_0058MysqlConfig___readonly_ {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType type = new BRecordType("(ballerina/task:2:MysqlConfig & readonly)", "(ballerina/task:2:MysqlConfig & readonly)", FtpModule.module, 33, false, 6);

    private _ballerina_0047task_00582_0058MysqlConfig___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }

        // A thread that is already building this type gets the partly built instance back.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before building, so a nested get() on this same thread while field types
                // resolve returns the partial type instead of starting a second build.
                initializing = true;
                BRecordType recordType = _ballerina_0047task_00582_0058MysqlConfig___readonly_.type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                recordType.setFields(fields);
                // Extra fields beyond the five named ones are allowed, but only with values that
                // are both anydata and readonly.
                recordType.restFieldType = new BIntersectionType("", FtpModule.module, new Type[]{PredefinedTypes.TYPE_ANYDATA, PredefinedTypes.TYPE_READONLY}, (IntersectableReferenceType)PredefinedTypes.TYPE_READONLY_ANYDATA, 7, true);
                TypeInitializer.loadTypeAnnotations(_ballerina_0047task_00582_0058MysqlConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * LinkedHashMap keeps insertion order, so the order of these puts is the record's field order.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877906977L));
        // The union type from StringOrNullUnion.get() is resolved here, inside this type's build,
        // while this thread still holds the lock.
        fields.put("user", new BField(StringOrNullUnion.get(), "user", 274877906977L));
        fields.put("password", new BField(StringOrNullUnion.get(), "password", 274877906977L));
        fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877906977L));
        fields.put("database", new BField(StringOrNullUnion.get(), "database", 274877906977L));
    }
}
