// Stand-in for the data.csv module's reference to its ParseOptions record type.
package ballerina.data_0046csv._0.constants.type_ref_types;

import ballerina.data_0046csv._0.$_init;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class ParseOptions {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private ParseOptions() {
    }

    private static BTypeReferenceType typeRef = new BTypeReferenceType("ParseOptions", $_init.$currentModule, 6, false);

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
                typeRef.setReferredType(ballerina.data_0046csv._0.types.record_types.ParseOptions.get());
                TypeInitializer.loadTypeAnnotations(ParseOptions::loadAnnotations);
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
