/*
 * Lazily completes the shared runtime type for a closed record that carries one field, value,
 * typed as a read-only byte array. The first get() call takes the global type-initializing lock,
 * builds an ordered field map through addFields, installs it, and clears the rest type. It then
 * passes loadAnnotations to TypeInitializer; initialized turns true only inside that callback,
 * after the module annotation data has been applied.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.array_types.ReadonlyByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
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

public class $anonType$return$next$_0 {
    private $anonType$return$next$_0() {
    }

    private static volatile boolean initialized = false;

    private static volatile boolean initializing = false;

    public static final BRecordType $value$type = new BRecordType("record {| (byte[] & readonly) value; |}", "$anonType$return$next$_0", FtpModule.module, 2049, true, 6);

    public static BRecordType get() {
        if (initialized) {
            return $value$type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // Lets the building thread, when it asks for this type again during setup, receive the
            // half-built type instead of rerunning setup.
            return $value$type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // A LinkedHashMap keeps fields in insertion order; here that is just the one field
                // added by addFields.
                LinkedHashMap<String, Field> $fields = new LinkedHashMap<>();
                addFields($fields);
                $value$type.setFields($fields);
                $value$type.restFieldType = null;
                TypeInitializer.loadTypeAnnotations($anonType$return$next$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return $value$type;
    }

    private static void addFields(LinkedHashMap<String, Field> $fields) {
        // The field type intersects byte[] with readonly and uses the shared read-only byte array
        // type as the effective type, so only an immutable byte array fits the value field.
        $fields.put("value", new BField(new BIntersectionType("", FtpModule.module, new Type[]{ByteArrayType.type, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.type, 6, true), "value", 274877907201L));
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.$annotationData, $value$type);
        initialized = true;
        initializing = false;
    }
}
