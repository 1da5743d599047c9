/*
 * Supplies a single shared type reference whose referred type is a finite type holding just the
 * All.text value. get() creates the finite type once, under the runtime's global
 * type-initialization lock, and then hands annotation processing to the runtime through a callback
 * into loadAnnotations. Only loadAnnotations sets loaded, so until it runs, get() still takes the
 * lock path.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.All;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class AllTypeRef {

    private AllTypeRef() {}

    private static volatile boolean loading = false;
    private static volatile boolean loaded = false;

    private static BTypeReferenceType typeRef;

    static {
        typeRef = new BTypeReferenceType("$anonType$ALL$_0", FtpModule.module, 6, true);
    }

    public static BTypeReferenceType get() {
        if (loaded) {
            return typeRef;
        }
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (loaded) {
                return typeRef;
            }
            // Set before the referred type is built so that a nested get() on this thread returns
            // early instead of rebuilding it.
            loading = true;
            Set set = new LinkedHashSet<>();
            set.add(All.text);
            typeRef.setReferredType(
                new BFiniteType(
                    "$anonType$ALL$_0",
                    "ALL",
                    set,
                    6
                )
            );
            TypeInitializer.loadTypeAnnotations(() -> {
                loadAnnotations();
            });
            return typeRef;
        } finally {
            // Releasing in finally keeps the global lock from staying held if building the type
            // throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        loaded = true;
        loading = false;
    }
}
