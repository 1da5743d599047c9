// Stand-in for the crypto module's reference to its KeyStore record type.
package ballerina.crypto._2.constants.type_ref_types;

import ballerina.crypto._2.$_init;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class KeyStore {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private KeyStore() {
    }

    private static BTypeReferenceType typeRef = new BTypeReferenceType("KeyStore", $_init.$currentModule, 6, false);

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
                typeRef.setReferredType(ballerina.crypto._2.types.record_types.KeyStore.get());
                TypeInitializer.loadTypeAnnotations(KeyStore::loadAnnotations);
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
