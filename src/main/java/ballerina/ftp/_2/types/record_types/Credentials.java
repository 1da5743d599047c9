/*
 * Builds the runtime record type for Credentials, with two string fields and no defaults, on the
 * first call to get, and returns the same static recordType afterwards. get holds the global type
 * lock while it sets the fields, clears the rest-field type and attaches a read-only intersection
 * form. The initialized flag turns true only when loadAnnotations runs through TypeInitializer.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Credentials {

    private Credentials() {}

    private static volatile boolean initialized = false;

    /**
     * Lets a nested get on the building thread return the record instead of starting the build a
     * second time.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("Credentials", "Credentials", FtpModule.module, 1L,
            true, 6);

    /**
     * Flags are flipped only after annotations are processed, so the unlocked check in get sees a
     * fully annotated type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, Credentials.recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            return Credentials.recordType;
        }

        // re-entrant call from the thread that is already building this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return Credentials.recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have finished the build while this one waited for the lock.
            if (initialized) {
                return Credentials.recordType;
            }

            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            // No default-value map is set, since neither field has a default.
            Credentials.recordType.setFields(fields);

            Credentials.recordType.restFieldType = null;
            // Intersects the Credentials type reference with readonly to give the immutable form
            // of this record.
            Credentials.recordType
                    .setImmutableType(new BIntersectionType("", FtpModule.module, new Type[] {
                            ballerina.ftp._2.constants.type_ref_types.Credentials.get(),
                            PredefinedTypes.TYPE_READONLY }, _ballerina_0047ftp_00582_0058Credentials___readonly_.get(), 6, true));
            TypeInitializer.loadTypeAnnotations(Credentials::loadAnnotations);
            return Credentials.recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907201L));
        // password carries flag 274877911041L and username carries 274877907201L; the two differ.
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877911041L));
    }
}
