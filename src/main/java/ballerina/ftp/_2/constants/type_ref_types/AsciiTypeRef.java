/*
 * Lazily resolves a type reference whose referred type is a finite type with ASCII.v as its one
 * value. Construction is double-checked: a volatile loaded flag gives a lock-free fast path, and
 * the global type-initialization lock serializes the slow path. Annotation data is attached
 * afterwards by loadAnnotations, which is passed to the runtime as a callback.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.constants.ASCII;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class AsciiTypeRef {

    private AsciiTypeRef() {}

    private static volatile boolean loading = false;
    private static volatile boolean loaded = false;

    private static BTypeReferenceType typeRef;

    static {
        typeRef = new BTypeReferenceType("$anonType$ASCII$_0", FtpModule.module, 6, true);
    }

    public static BTypeReferenceType get() {
        if (loaded) {
            return typeRef;
        }
        // Lets a reentrant call from the initializing thread return immediately rather than
        // rebuild the finite type.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (loaded) {
                return typeRef;
            }
            loading = true;
            Set set = new LinkedHashSet<>();
            set.add(ASCII.v);
            typeRef.setReferredType(
                new BFiniteType(
                    "$anonType$ASCII$_0",
                    "ASCII",
                    set,
                    6
                )
            );
            TypeInitializer.loadTypeAnnotations(() -> {
                loadAnnotations();
            });
            // Returns the same instance that the static block created; only its referred type has
            // changed.
            return typeRef;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        loaded = true;
        loading = false;
    }
}
