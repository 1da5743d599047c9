/*
 * Holds the lazily built runtime record type for CircuitBreakerConfig: a rolling window record, a
 * float failure threshold, a decimal reset time and an array of failure categories, each given a
 * default. get() fills the shared recordType once under TypeInitializer's global lock and sets its
 * readonly intersection as the immutable type. It then hands loadAnnotations to TypeInitializer.
 * loadAnnotations applies the module's annotation data and marks the type loaded, after which
 * callers skip the lock.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.FailureCategoryArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories;
import ballerina.ftp._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold;
import ballerina.ftp._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime;
import ballerina.ftp._2.identifiers.global_vars.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class CircuitBreakerConfig {

    public static final BRecordType recordType;
    /**
     * Written only by loadAnnotations and read without the lock on the fast path, hence volatile.
     */
    private static volatile boolean loaded;
    /**
     * Marks a build in progress, so a nested get() on the thread that holds the lock returns the
     * partly filled type instead of waiting on itself.
     */
    private static volatile boolean initializing;

    private CircuitBreakerConfig() {
    }

    static {
        recordType = new BRecordType("CircuitBreakerConfig", "CircuitBreakerConfig", FtpModule.module, 1L, true, 6);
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
        // A thread that arrives while another is building blocks here. Once inside, it builds
        // again only if loaded is still false.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!loaded) {
                initializing = true;
                // recordType is final and shared, so the build mutates it in place; callers that
                // returned early during the build already hold this same object.
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                CircuitBreakerConfig.addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                CircuitBreakerConfig.addDefaultValues(defaultValues);
                // All four fields have an entry here, so the defaults map is as large as the
                // fields map.
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                Type[] memberTypes = new Type[(int)2L];
                memberTypes[(int) 0L] = ballerina.ftp._2.constants.type_ref_types.CircuitBreakerConfig.get();
                memberTypes[(int) 1L] = PredefinedTypes.TYPE_READONLY;
                // The immutable form pairs the type reference for CircuitBreakerConfig with
                // readonly, as in the other configuration records.
                type.setImmutableType(new BIntersectionType("", FtpModule.module, memberTypes, _ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(CircuitBreakerConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // All four fields share one flag value, the same one that ClientConfiguration gives its
        // defaulted fields; compare AuthConfiguration, where the undefaulted fields carry a
        // different flag.
        fields.put("rollingWindow", new BField(ballerina.ftp._2.constants.type_ref_types.RollingWindow.get(), "rollingWindow", 274877906945L));
        fields.put("failureThreshold", new BField(PredefinedTypes.TYPE_FLOAT, "failureThreshold", 274877906945L));
        fields.put("resetTime", new BField(PredefinedTypes.TYPE_DECIMAL, "resetTime", 274877906945L));
        fields.put("failureCategories", new BField(FailureCategoryArrayType.type, "failureCategories", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // Put in a different order from addFields; each key still names one of the four fields
        // added there.
        defaultValues.put("failureCategories", $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories.failureCategories);
        defaultValues.put("failureThreshold", $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold.failureThreshold);
        defaultValues.put("rollingWindow", $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow.rollingWindow);
        defaultValues.put("resetTime", $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime.resetTime);
    }
}
