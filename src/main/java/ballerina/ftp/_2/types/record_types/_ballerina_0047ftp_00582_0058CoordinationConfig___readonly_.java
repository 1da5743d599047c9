/*
 * Describes the read-only form of the FTP coordination settings record as a runtime record type
 * with five fields, built lazily. The type object exists from class load with no fields. get()
 * fills its fields once under the runtime's global type-initializing lock and hands annotation
 * loading to TypeInitializer, whose callback loadAnnotations marks the type finished. Callers
 * should obtain the type through get() rather than reading type directly, because setFields is
 * only reached from get().
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.DatabaseConfigReadonlyUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;
import ballerina.task._2.constants.type_ref_types.DatabaseConfig;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058CoordinationConfig___readonly_ {
    private _ballerina_0047ftp_00582_0058CoordinationConfig___readonly_() {}

    public static final BRecordType type = new BRecordType(
        "(ballerina/ftp:2:CoordinationConfig & readonly)",
        "(ballerina/ftp:2:CoordinationConfig & readonly)",
        FtpModule.module, 33L, true, 6
    );

    /**
     * Set only by loadAnnotations; once true, get() returns without touching the lock. It is
     * volatile so that a thread skipping the lock still sees the write.
     */
    private static volatile boolean initialized;

    /**
     * True from the start of field building until loadAnnotations runs. Combined with the
     * lock-ownership check, it lets nested calls on the building thread get the partly built type
     * instead of starting the build again.
     */
    private static volatile boolean initializing;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Example: if building databaseConfig leads back into this get() on the same thread,
        // initializing is true and the lock is held, so the half-built type is returned and
        // recursion stops. Another thread in that window fails the ownership check and waits at
        // lock() below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking because another thread may have finished the build while
            // this one waited.
            if (!initialized) {
                initializing = true;
                BRecordType _this = type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                _this.setFields(fields);
                // No rest-field type is set, so only the fields added below describe the record.
                _this.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058CoordinationConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // The field type intersects the task module's DatabaseConfig with readonly, and
        // DatabaseConfigReadonlyUnion is passed as the intersection's effective type.
        fields.put("databaseConfig", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                DatabaseConfig.get(),
                                PredefinedTypes.TYPE_READONLY
                        }, DatabaseConfigReadonlyUnion.get(), 6, true),
                "databaseConfig", 274877906977L
        ));
        fields.put("livenessCheckInterval", new BField(PredefinedTypes.TYPE_INT, "livenessCheckInterval", 274877906977L));
        fields.put("memberId", new BField(PredefinedTypes.TYPE_STRING, "memberId", 274877907233L));
        fields.put("coordinationGroup", new BField(PredefinedTypes.TYPE_STRING, "coordinationGroup", 274877907233L));
        fields.put("heartbeatFrequency", new BField(PredefinedTypes.TYPE_INT, "heartbeatFrequency", 274877906977L));
    }
}
