/*
 * Lazily fills in the shared runtime record type for RetryConfig. On first use, get() adds four
 * fields, their default values and a read-only intersection form. It then hands loadAnnotations to
 * TypeInitializer, which attaches annotations and marks the type complete. The build runs under
 * TypeInitializer's global lock, and two volatile flags let finished or re-entrant lookups return
 * the type without locking.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$backOffFactor;
import ballerina.ftp._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$count;
import ballerina.ftp._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$interval;
import ballerina.ftp._2.identifiers.global_vars.$RetryConfig_$r$RetryConfig$r$maxWaitInterval;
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

public class RetryConfig {

    private RetryConfig() {}

    /**
     * Runs through TypeInitializer once the type is built; only after annotations are attached
     * does initialized become true, so later calls skip the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }

    /**
     * initialized means fully initialised, initializing means initialisation is in progress; both are volatile so the
     * unlocked fast path in get() sees current values.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    
            /**
             * Exists from class load but holds no fields or defaults until get() populates this
             * same instance in place.
             */
            public static final BRecordType type = // ballerina/ftp - 2
                    new BRecordType(
                            "RetryConfig", "RetryConfig", FtpModule.module, 1L, true, 6) ;

    
    /**
     * Double-checked lazy build: return at once when complete, return the half-built type to the
     * thread already building it, otherwise lock and build.
     */
    public static BRecordType get()
    {
        if (initialized){
            return type;
        }
        // Only the lock owner takes this shortcut, which ends cycles such as the type reference
        // below calling back into get(); another thread that sees initializing true falls through
        // and blocks on lock() until the builder unlocks.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock so a thread that waited while another finished skips the
            // build and just returns type.
            if (!initialized) {
                // Set before any nested lookup, because the shortcut above depends on it during
                // the build.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // Keyed by field name, so its insertion order need not match the field order; each
                // value is read from its global holder's v when this runs.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);

                type.restFieldType = null;
                // The read-only intersection refers back to this record's type reference, which is
                // why initializing must already be set before this line.
                type.setImmutableType(new BIntersectionType("", FtpModule.module, new Type[]{ballerina.ftp._2.constants.type_ref_types.RetryConfig.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047ftp_00582_0058RetryConfig___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(RetryConfig::loadAnnotations);
            }

        } finally {
            // Runs even if a build step throws; initialized then stays false, so a later call
            // takes the lock again and rebuilds from the start.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Insertion order sets the record's field order: count, interval, backOffFactor,
     * maxWaitInterval; count is an int and the other three are decimals, all with the same flag
     * value.
     */
    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 274877906945L));
        fields.put("interval", new BField(PredefinedTypes.TYPE_DECIMAL, "interval", 274877906945L));
        fields.put("backOffFactor", new BField(PredefinedTypes.TYPE_DECIMAL, "backOffFactor", 274877906945L));
        fields.put("maxWaitInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "maxWaitInterval", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues)
    {
        defaultValues.put("backOffFactor", $RetryConfig_$r$RetryConfig$r$backOffFactor.v);
        defaultValues.put("count", $RetryConfig_$r$RetryConfig$r$count.v);
        defaultValues.put("interval", $RetryConfig_$r$RetryConfig$r$interval.v);
        defaultValues.put("maxWaitInterval", $RetryConfig_$r$RetryConfig$r$maxWaitInterval.v);
    }


}
