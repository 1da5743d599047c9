// Stand-in for the task module's Listener object type (the listener that runs attached jobs on a timer).
package ballerina.task._2.types.object_types;

import ballerina.task._2.$_init;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

/**
 * Runtime type of the task listener; its fields are private to the module, so none are listed.
 */
public class Listener {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BObjectType type = new BObjectType("Listener", $_init.$currentModule, 1L);

    private Listener() {
    }

    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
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
                // Sets no methods, unlike the task module's Listener, which has attach, detach,
                // start, gracefulStop and immediateStop.
                type.setFields(new LinkedHashMap<>());
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add($_init.$currentModule, "Listener", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Listener::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
