// Stand-in for the task module's Service type: distinct service object { function execute(); }.
package ballerina.task._2.types.object_types;

import ballerina.task._2.$_init;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

/**
 * Runtime type of a job attached to the task listener: a service with one method, execute().
 */
public class Service {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BObjectType type = new BServiceType("Service", $_init.$currentModule, 1L);

    private Service() {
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
                type.setFields(new LinkedHashMap<>());
                ((BServiceType) type).setResourceMethods(new ResourceMethodType[0]);
                type.setMethods(new BMethodType[]{new BMethodType("execute", $_init.$currentModule, type,
                        new BFunctionType($_init.$currentModule, new Parameter[0], null, PredefinedTypes.TYPE_NULL,
                                0L, "execute"), 1L)});
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add($_init.$currentModule, "Service", true);
                type.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Service::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
