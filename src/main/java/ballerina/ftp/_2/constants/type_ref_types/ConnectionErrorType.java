/*
 * Supplies a reference type that is completed lazily and points at a one-member finite type whose
 * only value is ConnectionErrorConstant.value. get returns at once when the type is ready.
 * Otherwise it takes the global type-initialization lock, builds the finite type and registers
 * loadAnnotations with TypeInitializer, so annotations are applied before the type counts as
 * initialized.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.ConnectionErrorConstant;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashSet;
import java.util.Set;

public class ConnectionErrorType {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Built eagerly and never reassigned, so callers always hold this one instance, even while its
     * referred type is still unset.
     */
    private static BTypeReferenceType type = new BTypeReferenceType(
                                                 "$anonType$CONNECTION_ERROR$_0",
                                                 FtpModule.module,
                                                 6, true);

    public static BTypeReferenceType get() {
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
                // With a single element added, the finite type's value set is exactly that one
                // constant.
                Set<Object> values = new LinkedHashSet<>();
                values.add(ConnectionErrorConstant.value);
                type.setReferredType(
                    new BFiniteType(
                        "$anonType$CONNECTION_ERROR$_0",
                        "CONNECTION_ERROR",
                        values,
                        6));
                TypeInitializer.loadTypeAnnotations(ConnectionErrorType::loadAnnotations);
            }
        } finally {
            // Unlocking in finally releases the global lock even if building or registering
            // throws, so other types can still initialize.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    private ConnectionErrorType() {
    }
}
