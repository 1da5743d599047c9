// Stand-in for the task module's reference to its Service object type (a job with execute()).
package ballerina.task._2.constants.type_ref_types;

import ballerina.task._2.$_init;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class Service {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Service() {
    }

    private static BTypeReferenceType typeRef = new BTypeReferenceType("Service", $_init.$currentModule, 6, false);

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
                typeRef.setReferredType(ballerina.task._2.types.object_types.Service.get());
                TypeInitializer.loadTypeAnnotations(Service::loadAnnotations);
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
