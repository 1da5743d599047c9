/*
 * Describes a record holding a username and a password, both strings. get() builds the field table
 * once under the runtime's global type lock and sets a read-only counterpart, with no default
 * values. The annotations callback given to TypeInitializer sets loaded, after which get() returns
 * without locking.
 */
package ballerina.ftp._2.types.record_types;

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

public class ProxyCredentials {
    /**
     * Set only by loadAnnotations. It is volatile so the first check in get() sees it from other
     * threads.
     */
    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;

    private ProxyCredentials() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("ProxyCredentials", "ProxyCredentials", FtpModule.module, 1l,
                        true, 6);

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }
        // Returns the unfinished record to a get() made by the thread that holds the reentrant
        // lock during the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!loaded) {
                initializing = true;
                BRecordType enclosingType = recordType;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                enclosingType.setFields(fields);
                // No rest field type is recorded for this record.
                enclosingType.restFieldType = null;
                // The immutable form intersects the type reference with readonly. Its effective
                // type comes from _ballerina_0047ftp_00582_0058ProxyCredentials___readonly_.
                enclosingType.setImmutableType(new BIntersectionType("", FtpModule.module,
                        new Type[]{ballerina.ftp._2.constants.type_ref_types.ProxyCredentials.get(), PredefinedTypes.TYPE_READONLY},
                        _ballerina_0047ftp_00582_0058ProxyCredentials___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(ProxyCredentials::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Both fields are built with the same flag value, and neither gets a default.
        fields.put("username", new BField(PredefinedTypes.TYPE_STRING, "username", 274877907201l));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877907201l));
    }
}
