/*
 * Lazily builds and caches a type reference whose target is a finite type containing only the
 * ALL_ERRORS string constant. The reference object exists from class load, but its referred type
 * and annotations are attached on the first get() call under the runtime's global
 * type-initialization lock. The loading and loaded flags are shared with loadAnnotations, which
 * finishes initialization by clearing loading and setting loaded.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.AllErrorsConstant;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class AllErrorsTypeRef {

    private AllErrorsTypeRef() {}

    private static volatile boolean loading = false;
    private static volatile boolean loaded = false;

    private static BTypeReferenceType typeRef;

    static {
        typeRef = new BTypeReferenceType("$anonType$ALL_ERRORS$_0", FtpModule.module, 6, true);
    }

    public static BTypeReferenceType get() {
        if (loaded) {
            return typeRef;
        }
        // A thread that already holds the lock and is mid-initialization gets the partly built
        // reference back, so a recursive lookup cannot re-enter the setup.
        if (loading && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked after locking because another thread may have finished initialization
            // while this one waited.
            if (loaded) {
                return typeRef;
            }
            loading = true;
            Set set = new LinkedHashSet<>();
            set.add(AllErrorsConstant.value);
            typeRef.setReferredType(
                new BFiniteType(
                    "$anonType$ALL_ERRORS$_0",
                    "ALL_ERRORS",
                    set,
                    6
                )
            );
            TypeInitializer.loadTypeAnnotations(() -> {
                loadAnnotations();
            });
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
