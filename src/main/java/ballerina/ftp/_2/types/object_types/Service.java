/*
 * Defines the FTP Service type at run time as a service object type with no fields, no resource
 * methods and no other methods. get fills it in once under the runtime's global type-initializing
 * lock and attaches a type id for Service in the FTP module. It then passes loadAnnotations to the
 * type initializer, and that call sets loaded so later calls skip the lock.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Service {

    private Service() {
    }

    /**
     * Written only by loadAnnotations; volatile so the unlocked check in get sees it.
     */
    private static volatile boolean loaded;
    private static volatile boolean initializing;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        loaded = true;
        initializing = false;
    }

    /**
     * Built as a BServiceType, which get relies on when it casts the type to set resource methods.
     */
    public static final BObjectType type = new BServiceType("Service", FtpModule.module, 134479873L);

    public static BObjectType get() {
        if (loaded) {
            return type;
        }
        // A nested call from the thread that is still building the type gets it as it is so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked under the lock in case another thread finished the build first.
            if (!loaded) {
                initializing = true;
                BObjectType localType = type;
                localType.setFields(new LinkedHashMap<>());
                ((BServiceType) localType).setResourceMethods(new ResourceMethodType[]{
                });
                localType.setMethods(new BMethodType[]{
                });
                // The type id set holds a single entry naming Service in the FTP module, which
                // identifies this type apart from its empty member lists.
                BTypeIdSet typeIdSet = new BTypeIdSet();
                typeIdSet.add(FtpModule.module, "Service", true);
                localType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(Service::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
