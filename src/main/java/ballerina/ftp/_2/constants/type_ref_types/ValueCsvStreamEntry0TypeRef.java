/*
 * Provides the type reference named $anonType$value$ContentCsvStreamEntry$_0, binding it once to
 * the imported record type of the same name under the runtime's global type-initializing lock.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$value$ContentCsvStreamEntry$_0;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ValueCsvStreamEntry0TypeRef {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("$anonType$value$ContentCsvStreamEntry$_0", FtpModule.module, 6, false);

    private ValueCsvStreamEntry0TypeRef() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        // A thread already inside the locked block that is reached again while the record type is
        // built gets the reference back unlinked instead of recursing.
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ValueCsvStreamEntry0TypeRef.typeRef;
                typeRef.setReferredType($anonType$value$ContentCsvStreamEntry$_0.get());
                TypeInitializer.loadTypeAnnotations();
                // Written after the link, so a thread that sees true on the volatile fast path
                // also sees the referred type.
                typeInitialized = true;
                typeInitializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }
}
