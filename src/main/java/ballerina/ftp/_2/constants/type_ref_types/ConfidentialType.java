/*
 * Lazily builds a named reference type whose referred type is a finite type holding only
 * CONFIDENTIAL.value. The reference object exists from class load. get fills in its target once,
 * under TypeInitializer's global lock, and passes loadAnnotations to TypeInitializer; that
 * callback is what marks the type ready.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.constants.CONFIDENTIAL;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConfidentialType {
    /**
     * Both flags are volatile so the unlocked checks at the top of get see values written by other
     * threads.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType(
                                                 "$anonType$CONFIDENTIAL$_0",
                                                 FtpModule.module,
                                                 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A nested call from the thread already building this type gets the partly built reference
        // instead of building it again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(CONFIDENTIAL.value);
                type.setReferredType(
                    new BFiniteType(
                        "$anonType$CONFIDENTIAL$_0",
                        "CONFIDENTIAL",
                        values,
                        6));
                TypeInitializer.loadTypeAnnotations(ConfidentialType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        // initialized turns true only here, so until this callback runs, any caller that takes the
        // lock builds the referred type again.
        initialized = true;
        initializing = false;
    }

    private ConfidentialType() {
    }
}
