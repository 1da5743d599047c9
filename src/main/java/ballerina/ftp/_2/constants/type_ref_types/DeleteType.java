/*
 * Provides a reference type, built on first use, that resolves to a finite type whose sole member
 * is DELETE.value. get does the work once under TypeInitializer's global lock. TypeInitializer
 * then calls back into loadAnnotations to attach annotations and set the ready flag.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.constants.DELETE;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class DeleteType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$DELETE$_0", FtpModule.module,
            6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // Taken before the try, so the finally block only unlocks a lock this thread actually
        // holds.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                // Set before building, so a nested call on this thread during construction or
                // annotation loading takes the early return.
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(DELETE.value);
                type.setReferredType(new BFiniteType("$anonType$DELETE$_0",
                        "DELETE", values, 6));
                TypeInitializer.loadTypeAnnotations(DeleteType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // Reached both after building and when the type was completed by another thread; the same
        // instance is returned either way.
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    private DeleteType() {
    }
}
