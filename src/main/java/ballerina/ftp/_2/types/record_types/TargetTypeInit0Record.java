/*
 * Supplies one shared record type with no named fields and an anydata rest type, completed lazily
 * by get(). get() fills the type under the global type-initializing lock and hands loadAnnotations
 * to TypeInitializer. The loaded flag turns true only after annotations are processed in that
 * callback, so callers keep taking the locked path until then.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class TargetTypeInit0Record {

    private static volatile boolean annotationsLoaded;
    private static volatile boolean initializing;

    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$targetType$init$_0", FtpModule.module, 2049L, false, 6);
    
    private TargetTypeInit0Record() {
    }
    /**
     * Called back through TypeInitializer rather than directly from get(); this is the only place
     * the loaded flag becomes true.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        annotationsLoaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (annotationsLoaded) {
             return type;
        }

        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!annotationsLoaded) {
                initializing = true;
                // The local alias names the same static instance, so the changes below land on the
                // object every caller of get() receives.
                BRecordType type = TargetTypeInit0Record.type;
                type.setFields(new LinkedHashMap<>());
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                TypeInitializer.loadTypeAnnotations(TargetTypeInit0Record::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
