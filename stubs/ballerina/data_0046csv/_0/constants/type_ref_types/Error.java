// Stand-in for the data.csv module's reference to its Error type.
package ballerina.data_0046csv._0.constants.type_ref_types;

import ballerina.data_0046csv._0.$_init;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Error {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Error() {
    }

    private static BTypeReferenceType typeRef = new BTypeReferenceType("Error", $_init.$currentModule, 4, true);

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
                typeRef.setReferredType(ballerina.data_0046csv._0.types.error_types.Error.get());
                TypeInitializer.loadTypeAnnotations(Error::loadAnnotations);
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
