/*
 * Lazily completes a shared record type that has no named fields and takes any anydata value as a
 * rest field. Callers use get(), which fills the type under the global type-initializing lock and
 * registers loadAnnotations with TypeInitializer. initialized flips to true only inside
 * loadAnnotations, after annotations are processed.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class AnonType0Record {
    private AnonType0Record() {
    }

    private static volatile boolean initialized = false;

    /**
     * True from the start of setup until loadAnnotations ends it, so a nested get() on the same
     * thread gets the half-built type.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType $value$type = new BRecordType("record {| anydata...; |}", "$anonType$_0", FtpModule.module, 2049, false, 6);

    public static BRecordType get() {
        if (initialized) {
            return $value$type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return $value$type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                $value$type.setFields(new LinkedHashMap<>());
                $value$type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(AnonType0Record::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }

    /**
     * Must follow the field setup in get(), since this is what marks the type done.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.$annotationData, $value$type);
        initialized = true;
        initializing = false;
    }
}
