/*
 * Describes a record holding a key file path and a password string. get() builds the field table
 * once under the runtime's global type lock and attaches a read-only counterpart. The annotations
 * callback handed to TypeInitializer then sets loaded, after which get() skips locking. No default
 * values map is built, so setDefaultValues is never called for this record.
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

public class PrivateKey {
    /**
     * Set only by loadAnnotations. It is volatile so the lock-free check in get() works across
     * threads.
     */
    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;

    private PrivateKey() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("PrivateKey", "PrivateKey", FtpModule.module, 1l,
                        true, 6);

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }
        // On the thread that holds the reentrant lock mid-build, this returns the partly built
        // record instead of building it twice.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock in case another thread completed the build while this
            // one waited.
            if (!loaded) {
                initializing = true;
                BRecordType enclosingType = recordType;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                enclosingType.setFields(fields);
                // No rest field type is recorded for this record.
                enclosingType.restFieldType = null;
                // The read-only form intersects the type reference with readonly. Its effective
                // type comes from _ballerina_0047ftp_00582_0058PrivateKey___readonly_.
                enclosingType.setImmutableType(new BIntersectionType("", FtpModule.module,
                        new Type[]{ballerina.ftp._2.constants.type_ref_types.PrivateKey.get(), PredefinedTypes.TYPE_READONLY},
                        _ballerina_0047ftp_00582_0058PrivateKey___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(PrivateKey::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        // Neither field has a default, since this class defines no addDefaultValues.
        fields.put("path", new BField(PredefinedTypes.TYPE_STRING, "path", 274877907201l));
        fields.put("password", new BField(PredefinedTypes.TYPE_STRING, "password", 274877911041l));
    }
}
