/*
 * Completes a named reference type lazily, pointing it at a finite type whose only value is
 * ExplicitConstant.value. get checks two volatile flags without locking, then builds under
 * TypeInitializer's global lock. It defers annotation processing to loadAnnotations through
 * TypeInitializer, and that callback marks the type ready.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.ExplicitConstant;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ExplicitType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$EXPLICIT$_0", FtpModule.module,
            6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // A same-thread call made while the build is in progress returns early, so a cycle of type
        // references cannot recurse here.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                // A single-element set, so the finite type admits exactly one value.
                Set<Object> values = new LinkedHashSet<>();
                values.add(ExplicitConstant.value);
                type.setReferredType(new BFiniteType("$anonType$EXPLICIT$_0", "EXPLICIT", values, 6));
                TypeInitializer.loadTypeAnnotations(ExplicitType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        // Both flags change only after the annotations are attached.
        initialized = true;
        initializing = false;
    }

    private ExplicitType() {
    }
}
