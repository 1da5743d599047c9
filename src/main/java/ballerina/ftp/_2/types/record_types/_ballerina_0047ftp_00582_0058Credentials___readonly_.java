/*
 * Builds, once and on demand, the runtime record type for read-only FTP credentials, holding a
 * string username and a string password. The static type starts empty. get() takes the global
 * type-initializing lock, adds the two fields, clears the rest-field type and registers
 * loadAnnotations with TypeInitializer. loadAnnotations then applies the module's annotation data
 * and sets initialized, so later get() calls skip the lock.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058Credentials___readonly_ {
    private _ballerina_0047ftp_00582_0058Credentials___readonly_() {}

    public static final BRecordType type = new BRecordType(
        "(ballerina/ftp:2:Credentials & readonly)", "(ballerina/ftp:2:Credentials & readonly)", FtpModule.module, 33L,
        true, 6
    );

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        // Lets a nested call on the thread that is already building this type return at once.
        // Other threads fall through and block on the lock until the build is done.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this = type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                _this.setFields(fields);
                _this.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058Credentials___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Insertion into the LinkedHashMap fixes the field order: username first, then password. The
     * two fields are given different flag values.
     */
    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907233L));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877911073L));
    }
}
