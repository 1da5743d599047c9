/*
 * Exposes a single shared record type with no named fields and an anydata rest type, finished on
 * the first get(). Setup runs under the global type-initializing lock and ends by passing
 * loadAnnotations to TypeInitializer. That callback processes the annotations and sets the loaded
 * flag, which lets later calls return without locking.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ValueReturnNext0Record {

    private static volatile boolean annotationsLoaded;
    private static volatile boolean initializing;

    /**
     * Built when the class loads without fields; get() adds the empty field map and anydata rest
     * type before the annotations step.
     */
    public static final BRecordType type = new BRecordType("record {| anydata...; |}", "$anonType$value$return$next$_0", FtpModule.module, 2049L, false, 6);
    
    private ValueReturnNext0Record() {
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
            // Handing back the partial type here keeps a recursive lookup from running the setup a
            // second time inside itself.
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!annotationsLoaded) {
                initializing = true;
                BRecordType type = ValueReturnNext0Record.type;
                type.setFields(new LinkedHashMap<>());
                type.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                TypeInitializer.loadTypeAnnotations(ValueReturnNext0Record::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

}
