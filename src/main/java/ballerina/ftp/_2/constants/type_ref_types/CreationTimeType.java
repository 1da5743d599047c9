/*
 * Lazily completes a named reference type whose target is a finite type containing only
 * CREATION_TIME.value. A fast path returns the type once initialized. Otherwise get builds the
 * finite type under TypeInitializer's global lock, then leaves annotation processing and the final
 * flag change to loadAnnotations, which it hands to TypeInitializer.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.constants.CREATION_TIME;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class CreationTimeType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Exists from class load, so other types can refer to it before get has set its target.
     */
    private static BTypeReferenceType type = new BTypeReferenceType(
                                                 "$anonType$CREATION_TIME$_0",
                                                 FtpModule.module,
                                                 6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Stops a same-thread cycle: while this thread is mid-build, a nested get returns the
        // reference as it stands.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // Checked again after locking because another thread may have completed initialization
            // while this one waited for the lock.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(CREATION_TIME.value);
                type.setReferredType(
                    new BFiniteType(
                        "$anonType$CREATION_TIME$_0",
                        "CREATION_TIME",
                        values,
                        6));
                TypeInitializer.loadTypeAnnotations(CreationTimeType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        // Annotations are processed first; initialized becomes true only after they are attached.
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    private CreationTimeType() {
    }
}
