/*
 * Builds, on first request, a reference type pointing at a finite type with the single value
 * EXACT_COUNT.value. The reference is allocated at class load and only its target is filled in
 * later. That happens under TypeInitializer's global lock, followed by registering
 * loadAnnotations, which attaches annotation data and marks the type initialized.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.constants.EXACT_COUNT;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ExactCountType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$EXACT_COUNT$_0", FtpModule.module,
            6, true);

    public static BTypeReferenceType get() {
        // Fast path with no locking once loadAnnotations has run.
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(EXACT_COUNT.value);
                // The same name is given to both the reference and the finite type it refers to.
                type.setReferredType(new BFiniteType("$anonType$EXACT_COUNT$_0", "EXACT_COUNT", values, 6));
                // Passed as a method reference; initialized stays false until TypeInitializer
                // invokes it.
                TypeInitializer.loadTypeAnnotations(ExactCountType::loadAnnotations);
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
     * All members are static, so the class is never instantiated.
     */
    private ExactCountType() {
    }
}
