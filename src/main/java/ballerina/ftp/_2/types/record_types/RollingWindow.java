/*
 * Lazily fills in the shared runtime record type for RollingWindow. The first get() call, under
 * TypeInitializer's global lock, adds three fields and their defaults and sets a read-only
 * intersection form. It then passes loadAnnotations to TypeInitializer, which attaches annotations
 * and marks the type complete. Later calls return the same instance through a lock-free check.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$RollingWindow_$r$RollingWindow$r$bucketSize;
import ballerina.ftp._2.identifiers.global_vars.$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold;
import ballerina.ftp._2.identifiers.global_vars.$RollingWindow_$r$RollingWindow$r$timeWindow;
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

public class RollingWindow {

    private RollingWindow() {}

    /**
     * Attaches annotations and then marks the type complete; clearing initializing ends the in-progress state
     * used for re-entrant calls.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }

    /**
     * initialized marks a finished type and initializing a build in progress; volatile lets get() read them without
     * holding the lock.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    
            /**
             * The instance all callers share; get() fills it in place rather than replacing it.
             */
            public static final BRecordType type = // ballerina/ftp - 2
                    new BRecordType(
                            "RollingWindow", "RollingWindow", FtpModule.module, 1L, true, 6) ;

    
    /**
     * Returns the shared type, building it on first use; the checks run from cheapest to most
     * costly.
     */
    public static BRecordType get()
    {
        if (initialized){
            return type;
        }
        // Lets the thread that is already building return the half-built type instead of
        // re-entering the build; other threads wait on the lock below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Must be true before the immutable type is built, because that step may call back
                // into this method.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // All three fields get defaults here, so none of them has to be supplied; the map
                // is keyed by name and its order differs from the field order.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);

                type.restFieldType = null;
                // Building the read-only form calls back into type references that may reach get()
                // again, relying on initializing being already true.
                type.setImmutableType(new BIntersectionType("", FtpModule.module, new Type[]{ballerina.ftp._2.constants.type_ref_types.RollingWindow.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047ftp_00582_0058RollingWindow___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(RollingWindow::loadAnnotations);
            }

        } finally {
            // Released in finally so a failing build does not leave the global lock held;
            // initialized stays false in that case.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The field order is requestVolumeThreshold, timeWindow, bucketSize; only the first is an int,
     * the others are decimals.
     */
    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        fields.put("requestVolumeThreshold", new BField(PredefinedTypes.TYPE_INT, "requestVolumeThreshold", 274877906945L));
        fields.put("timeWindow", new BField(PredefinedTypes.TYPE_DECIMAL, "timeWindow", 274877906945L));
        fields.put("bucketSize", new BField(PredefinedTypes.TYPE_DECIMAL, "bucketSize", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues)
    {
        defaultValues.put("timeWindow", $RollingWindow_$r$RollingWindow$r$timeWindow.v);
        defaultValues.put("requestVolumeThreshold", $RollingWindow_$r$RollingWindow$r$requestVolumeThreshold.v);
        defaultValues.put("bucketSize", $RollingWindow_$r$RollingWindow$r$bucketSize.v);
    }


}
