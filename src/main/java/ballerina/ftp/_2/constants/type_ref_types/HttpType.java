/*
 * Builds on demand a reference type pointing at a finite type whose sole value is
 * HttpConstant.value. The reference exists from class load. get fills in its target under
 * TypeInitializer's global lock and registers loadAnnotations with TypeInitializer. That callback
 * attaches annotation data and then flips the flags to mark the type initialized.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.HttpConstant;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class HttpType {

    /**
     * Volatile so the unlocked fast-path reads in get see the latest writes from any thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$HTTP$_0", FtpModule.module,
            6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Re-entry from the building thread returns the partly built reference and skips the
        // locked section.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(HttpConstant.value);
                type.setReferredType(new BFiniteType("$anonType$HTTP$_0", "HTTP",
                        values, 6));
                TypeInitializer.loadTypeAnnotations(HttpType::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        // The caller may receive the reference before loadAnnotations has run, since initialized
        // is only set in that callback.
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    private HttpType() {
    }
}
