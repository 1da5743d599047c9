/*
 * Lazily finishes a named reference type whose referred type is a finite type containing only
 * Ftp.value. The reference object is allocated at class load. get sets its target once under
 * TypeInitializer's global lock and hands loadAnnotations to TypeInitializer, which attaches
 * annotation data and sets the ready flag.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.Ftp;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class FtpType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private static BTypeReferenceType type = new BTypeReferenceType("$anonType$FTP$_0", FtpModule.module,
            6, true);

    public static BTypeReferenceType get() {
        if (initialized) {
            return type;
        }
        // Lets the thread that is building this type use it during a nested lookup instead of
        // starting the build again.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // Other threads block here until the building thread releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                Set<Object> values = new LinkedHashSet<>();
                values.add(Ftp.value);
                type.setReferredType(new BFiniteType("$anonType$FTP$_0",
                        "FTP", values, 6));
                TypeInitializer.loadTypeAnnotations(FtpType::loadAnnotations);
            }
        } finally {
            // Released in finally so an exception during the build cannot leave the global lock
            // held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    private FtpType() {
    }
}
