/*
 * Links the MOVE type reference to this package's Move type reference rather than directly to a
 * record type, so Move's setup is forced first; annotation data is then applied. Both steps run
 * under the runtime's global type-initializing lock, which this thread already holds if Move.get
 * needs it.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class MOVE {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private MOVE() {}

    private static BTypeReferenceType typeRef = 
        new BTypeReferenceType("MOVE", 
            FtpModule.module, 
            6, 
            false
);

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        // Re-entrant request while this thread is still setting up the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK
                .isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Move.get returns its own shared reference, so MOVE refers to a reference type,
                // not to the record type behind it.
                typeRef.setReferredType(Move.get());
                TypeInitializer.loadTypeAnnotations(MOVE::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        
AnnotationUtils.processAnnotations($annotation_data.annotationData, typeRef);
        // Marks completion only once annotations are on typeRef.
        initialized = true;
        initializing = false;
    }
}
