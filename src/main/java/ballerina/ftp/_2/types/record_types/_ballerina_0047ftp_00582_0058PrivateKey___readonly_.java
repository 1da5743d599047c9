/*
 * Builds the read-only form of the ftp PrivateKey record type: a record with two string fields,
 * path and password, and no rest field type. get() fills the shared instance under the global
 * type-initializing lock. First addFields fills an ordered map, then the map is set on the type
 * and the rest type is cleared. Finally loadAnnotations is passed to TypeInitializer, which
 * processes annotations and marks the type done.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058PrivateKey___readonly_ {

    /**
     * Only loadAnnotations sets this; until then each get() takes the locked path.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType type = new BRecordType("(ballerina/ftp:2:PrivateKey & readonly)", "(ballerina/ftp:2:PrivateKey & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047ftp_00582_0058PrivateKey___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }

        // A thread that is already building this type gets the partly built instance back.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = _ballerina_0047ftp_00582_0058PrivateKey___readonly_.type;
                // A LinkedHashMap keeps insertion order, so the fields appear as path and then
                // password.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058PrivateKey___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907233L));
        // password is given a different flag value than path.
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877911073L));
    }
}
