/*
 * Holds one shared record type with no named fields and an anydata rest type, and fills it in
 * lazily through get(). get() sets the empty field map and rest type under the runtime's global
 * type-initializing lock, then hands loadAnnotations to TypeInitializer. The type counts as
 * finished only after loadAnnotations attaches annotations and sets the loaded flag.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$value$ContentCsvStreamEntry$_0 {

    /**
     * Written only by loadAnnotations; once it is true, get() returns at once without taking the
     * lock.
     */
    private static volatile boolean annotationsLoaded;
    private static volatile boolean initializing;

    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$value$ContentCsvStreamEntry$_0", FtpModule.module, 2049L, false, 6);
    
    private $anonType$value$ContentCsvStreamEntry$_0() {
    }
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
            // Rechecked under the lock because another thread may have completed the setup while
            // this one waited.
            if(!annotationsLoaded) {
                initializing = true;
                BRecordType type = $anonType$value$ContentCsvStreamEntry$_0.type;
                type.setFields(new LinkedHashMap<>());
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                TypeInitializer.loadTypeAnnotations($anonType$value$ContentCsvStreamEntry$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
