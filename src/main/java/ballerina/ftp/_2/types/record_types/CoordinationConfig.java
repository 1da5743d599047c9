/*
 * Builds the runtime record type for CoordinationConfig once and then returns that same object on
 * every later call to get. The type has five fields, defaults for three of them, no rest-field
 * type and a read-only intersection form. On first use, get fills the shared static recordType
 * while holding the runtime's global type lock. get then hands loadAnnotations to TypeInitializer,
 * and only that callback marks the type initialized, so the two volatile flags are the state
 * shared by get and loadAnnotations.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig;
import ballerina.ftp._2.identifiers.global_vars.$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency;
import ballerina.ftp._2.identifiers.global_vars.$CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;
import ballerina.task._2.constants.type_ref_types.DatabaseConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CoordinationConfig {

    private CoordinationConfig() {}

    /**
     * Read without the lock on the fast path of get, hence volatile; get never sets it, only
     * loadAnnotations does.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the start of a build until loadAnnotations runs, so a nested get on the building
     * thread can return early.
     */
    private static volatile boolean initializing = false;

    /**
     * Created empty when the class loads, so it can be handed out, even half-built, before get has
     * filled in its fields.
     */
    public static final BRecordType recordType = new BRecordType("CoordinationConfig", "CoordinationConfig",
            FtpModule.module, 1L, true, 6);

    /**
     * Attaches the module's annotation data to the record and only then flips the flags, so the
     * lock-free check in get never reports the type ready before annotations are attached.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, CoordinationConfig.recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return CoordinationConfig.recordType;
        }

        // re-entrant call from the thread that is already building this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Without this return, the nested call would take the reentrant lock again, find
            // initialized still false and start a second build, recursing without end.
            return CoordinationConfig.recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (initialized) {
                return CoordinationConfig.recordType;
            }

            // Set before any field type is resolved, because resolving one (DatabaseConfig.get()
            // in addFields) is where a call back into get can happen.
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            CoordinationConfig.recordType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap();
            addDefaultValues(defaultValues);
            CoordinationConfig.recordType.setDefaultValues(defaultValues);
            CoordinationConfig.recordType.restFieldType = null;
            // The read-only form intersects the type reference for CoordinationConfig with
            // readonly; if that reference's get calls back into this method, the re-entrant check
            // returns the half-built record.
            CoordinationConfig.recordType
                    .setImmutableType(new BIntersectionType("", FtpModule.module, new Type[] {
                            ballerina.ftp._2.constants.type_ref_types.CoordinationConfig.get(),
                            PredefinedTypes.TYPE_READONLY }, _ballerina_0047ftp_00582_0058CoordinationConfig___readonly_.get(), 6, true));
            TypeInitializer.loadTypeAnnotations(CoordinationConfig::loadAnnotations);
            return CoordinationConfig.recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The three fields that get defaults in addDefaultValues carry flag 274877906945L, while
     * memberId and coordinationGroup, which have none, carry 274877907201L.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("databaseConfig", new BField(DatabaseConfig.get(), "databaseConfig",
                274877906945L));
        fields.put("livenessCheckInterval", new BField(PredefinedTypes.TYPE_INT, "livenessCheckInterval",
                274877906945L));
        fields.put("memberId", new BField(PredefinedTypes.TYPE_STRING, "memberId", 274877907201L));
        fields.put("coordinationGroup", new BField(PredefinedTypes.TYPE_STRING, "coordinationGroup", 274877907201L));
        fields.put("heartbeatFrequency", new BField(PredefinedTypes.TYPE_INT, "heartbeatFrequency",
                274877906945L));
    }

    /**
     * Keys are field names from addFields, and values come from module-level holders; memberId and
     * coordinationGroup get no entry.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("heartbeatFrequency",
                $CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency.value);
        defaultValues.put("databaseConfig",
                $CoordinationConfig_$r$CoordinationConfig$r$databaseConfig.value);
        defaultValues.put("livenessCheckInterval",
                $CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval.value);
    }
}
