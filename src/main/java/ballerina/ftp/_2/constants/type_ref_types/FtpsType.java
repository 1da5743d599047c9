/*
 * Supplies a reference type, resolved on first use, that points at a finite type whose only member
 * is FTPS.value. get skips all work once initialized. Otherwise it builds the finite type while
 * holding TypeInitializer's global lock and registers loadAnnotations, which attaches annotation
 * data and sets initialized.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.constants.FTPS;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FtpsType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$FTPS$_0", FtpModule.module,
            6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Checked without the lock so a nested call from the thread already building returns the
        // unfinished reference.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            // A second check under the lock, since another thread may have completed the type
            // while this one waited.
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(FTPS.value);
                type.setReferredType(new BFiniteType("$anonType$FTPS$_0",
                        "FTPS", values, 6));
                TypeInitializer.loadTypeAnnotations(FtpsType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        // initialized is set here instead of in get, so the type counts as ready only after its
        // annotations are attached.
        initialized = true;
        initializing = false;
    }

    private FtpsType() {
    }
}
