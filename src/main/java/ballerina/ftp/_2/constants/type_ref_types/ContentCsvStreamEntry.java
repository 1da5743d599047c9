/*
 * Supplies the ContentCsvStreamEntry type reference, binding it on the first request to the record
 * type of the same name and skipping all locking once that is done.
 */
package ballerina.ftp._2.constants.type_ref_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ContentCsvStreamEntry {
    private static volatile boolean typeInitialized = false;

    private static volatile boolean typeInitializing = false;

    private static BTypeReferenceType typeRef = new BTypeReferenceType("ContentCsvStreamEntry", FtpModule.module, 6, false);

    private ContentCsvStreamEntry() {
    }

    public static BTypeReferenceType get() {
        if (typeInitialized) {
            return typeRef;
        }
        if (typeInitializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        // The global lock makes initialization of this type wait for any other type that uses the
        // same lock, so linking happens one thread at a time. unlock sits in finally so that a
        // failure while building the record type does not leave the lock held.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!typeInitialized) {
                typeInitializing = true;
                BTypeReferenceType typeRef = ContentCsvStreamEntry.typeRef;
                typeRef.setReferredType(ballerina.ftp._2.types.record_types.ContentCsvStreamEntry.get());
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
