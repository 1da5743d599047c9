/*
 * Builds and caches the runtime record type for AuthConfiguration, filling it the first time get()
 * is called. The static initializer creates an empty BRecordType. get() then, under
 * TypeInitializer's global lock, adds four fields and one default value and leaves no rest-field
 * type. It also attaches a readonly intersection as the immutable form and registers
 * loadAnnotations. Only loadAnnotations sets loaded, so until it has run, every get() takes the
 * lock and checks again.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.PreferredMethodArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class AuthConfiguration {

    public static final BRecordType recordType;
    /**
     * Once true, get() returns at once without locking; volatile makes the write seen by threads
     * that read it outside the lock.
     */
    private static volatile boolean loaded;
    /**
     * True from the start of the build in get() until loadAnnotations runs, so a nested call on
     * the building thread can return early instead of building again.
     */
    private static volatile boolean initializing;

    private AuthConfiguration() {
    }

    static {
        recordType = new BRecordType("AuthConfiguration", "AuthConfiguration", FtpModule.module, 1L, true, 6);
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        } else if (initializing) {
            // Re-entrant call from the initializing thread gets the partially built type
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return recordType;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock because another thread may have finished the build
            // while this one waited.
            if (!loaded) {
                initializing = true;
                BRecordType type = recordType;
                LinkedHashMap fields = new LinkedHashMap();
                // Field types come from other classes' get() methods, which may call back into
                // this one on the same thread; the early-return branch above covers that.
                AuthConfiguration.addFields(fields);
                type.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                AuthConfiguration.addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);
                type.restFieldType = null;
                // Element 0 is the type reference for AuthConfiguration and element 1 is readonly;
                // the immutable type is the intersection of the two.
                Type[] memberTypes = new Type[(int)2L];
                memberTypes[(int) 0L] = ballerina.ftp._2.constants.type_ref_types.AuthConfiguration.get();
                memberTypes[(int) 1L] = PredefinedTypes.TYPE_READONLY;
                type.setImmutableType(new BIntersectionType("", FtpModule.module, memberTypes, _ballerina_0047ftp_00582_0058AuthConfiguration___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(AuthConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        // The three credential-style fields share one flag value and get no entry in
        // addDefaultValues; preferredMethods carries the other flag and is the only field given a
        // default.
        fields.put("credentials", new BField(ballerina.ftp._2.constants.type_ref_types.Credentials.get(), "credentials", 274877911041L));
        fields.put("privateKey", new BField(ballerina.ftp._2.constants.type_ref_types.PrivateKey.get(), "privateKey", 274877911041L));
        fields.put("secureSocket", new BField(ballerina.ftp._2.constants.type_ref_types.SecureSocket.get(), "secureSocket", 274877911041L));
        fields.put("preferredMethods", new BField(PreferredMethodArrayType.type, "preferredMethods", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // The key must match the field name used in addFields.
        defaultValues.put("preferredMethods", $AuthConfiguration_$r$AuthConfiguration$r$preferredMethods.preferredMethods);
    }
}
