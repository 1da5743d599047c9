/*
 * Lazily completes a named reference type that refers to a finite type holding only
 * GssapiWithMic.value. A volatile fast path returns the type when ready. Otherwise get takes
 * TypeInitializer's global lock, sets the referred finite type and registers loadAnnotations,
 * whose run marks initialization finished.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.GssapiWithMic;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class GssapiWithMicType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Allocated eagerly so the reference can be shared before its target exists; it is never
     * reassigned.
     */
    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$GSSAPI_WITH_MIC$_0", FtpModule.module,
            6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // initialized is only set by loadAnnotations, so this is false until that callback has
            // run.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(GssapiWithMic.value);
                // The finite type has a one-element value set, so only that constant belongs to
                // it.
                type.setReferredType(new BFiniteType("$anonType$GSSAPI_WITH_MIC$_0",
                        "GSSAPI_WITH_MIC", values, 6));
                TypeInitializer.loadTypeAnnotations(GssapiWithMicType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Static-only holder; not instantiated.
     */
    private GssapiWithMicType() {
    }
}
