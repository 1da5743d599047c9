/*
 * Supplies, lazily and once, the runtime type of the closed record {| (record {| anydata...;
 * |}|anydata[]) value; |}, whose single field holds either an anydata record or an anydata array.
 * get fills the pre-created type under the global type-initialization lock. annotationsLoaded, set
 * only by loadAnnotations, marks the type ready.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.CsvStreamEntryOrArray;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $anonType$return$next$_2 {

    private static volatile boolean annotationsLoaded;
    private static volatile boolean initializing;

    public static final BRecordType type = new BRecordType("record {| (record {| anydata...; |}|anydata[]) value; |}", "$anonType$return$next$_2", FtpModule.module, 2049L, true, 6);
    
    private $anonType$return$next$_2() {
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

        // A nested get on the thread holding the lock while the field is being added returns the
        // partly built type, so the build is not restarted.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if(!annotationsLoaded) {
                initializing = true;
                // This local shadows the static field but refers to the same object, so the fields
                // set below land on the published type.
                BRecordType type = $anonType$return$next$_2.type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);
                type.restFieldType = null;

                TypeInitializer.loadTypeAnnotations($anonType$return$next$_2::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        // The field type comes from CsvStreamEntryOrArray.get(), so that union type is itself
        // initialized when this record's fields are built.
        fields.put("value", new BField(CsvStreamEntryOrArray.get(), "value", 274877907201L));
    }

}
