/*
 * Keeps a single type reference named ContentBindingErrorDetail and, on the first get, fills it in
 * with the record type of that name under the runtime's global type-initializing lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ContentBindingErrorDetail {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    /**
     * Created eagerly when the class loads, so get never returns null.
     */
    private static BTypeReferenceType typeRef = new BTypeReferenceType("ContentBindingErrorDetail", FtpModule.module, 6, false);

    private ContentBindingErrorDetail() {
    }

    /**
     * Returns the same static object on all paths. A caller that comes through the in-progress
     * early return may see it before its referred type is set.
     */
    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ContentBindingErrorDetail.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.ContentBindingErrorDetail.get());
                TypeInitializer.loadTypeAnnotations();
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
