// Stand-in for the crypto module's reference to its TrustStore record type.
package ballerina.crypto._2.constants.type_ref_types;

import ballerina.crypto._2.$_init;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class TrustStore {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private TrustStore() {
    }

    private static BTypeReferenceType typeRef = new BTypeReferenceType("TrustStore", $_init.$currentModule, 6, false);

    public static BTypeReferenceType get() {
        if (initialized) {
            return typeRef;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return typeRef;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                typeRef.setReferredType(ballerina.crypto._2.types.record_types.TrustStore.get());
                TypeInitializer.loadTypeAnnotations(TrustStore::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return typeRef;
    }

    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }
}
