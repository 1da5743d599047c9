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

/**
 * Holds the runtime record type for RollingWindow; get() builds its fields, defaults and read-only
 * form lazily under the global type lock.
 */
public class RollingWindow {

    private RollingWindow() {}

    /**
     * Attaches annotations and then marks the type complete; clearing o ends the in-progress state
     * used for re-entrant calls.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, t);
        i = true;
        o = false;
    }

    /**
     * i marks a finished type and o a build in progress; volatile lets get() read them without
     * holding the lock.
     */
    private static volatile boolean i = false;
    private static volatile boolean o = false;

    
            public static final BRecordType t = // ballerina/ftp - 2
                    new BRecordType(
                            "RollingWindow", "RollingWindow", FtpModule.module, 1L, true, 6) ;

    
    public static BRecordType get()
    {
        if (i){
            return t;
        }
        // Same-thread re-entry during the build gets the unfinished type back, so self-referencing
        // types do not deadlock or recurse forever.
        if (o && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return t;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // A second check under the lock keeps a thread that waited from building the type
            // again.
            if (!i) {
                o = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                t.setFields(fields);

                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                t.setDefaultValues(defaultValues);

                t.restFieldType = null;
                // Building the read-only form calls back into type references that may reach get()
                // again, relying on o being already true.
                t.setImmutableType(new BIntersectionType("", FtpModule.module, new Type[]{ballerina.ftp._2.constants.type_ref_types.RollingWindow.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047ftp_00582_0058RollingWindow___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(RollingWindow::loadAnnotations);
            }

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return t;
    }

    /**
     * Insertion order in the LinkedHashMap fixes the declared field order of the record.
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
