/*
 * Builds the runtime description of an anonymous service object type in the ftp module, once and
 * under a global lock. The description holds two fields, an init signature, an empty resource
 * method list, one "execute" method and a type id taken from the task module's "Service". Callers
 * reach the shared static type through get(), which fills it in on first use and returns it
 * unchanged afterwards. A same-thread call made while setup is running receives the half-built
 * instance instead of starting setup again.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.modules.TaskModule;
import ballerina.ftp.constants.union_types.AnyOrError;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class $anonType$_1 {
    /**
     * Set only in loadAnnotations; once true, get() returns type without touching the lock.
     */
    private static volatile boolean initialized = false;

    /**
     * True while setup is running; with the lock-ownership check in get() it lets the thread doing
     * setup re-enter and get the partial type back.
     */
    private static volatile boolean initializing = false;

    /**
     * One shared instance mutated in place by get(), so references handed out before setup ends
     * later see the fields and methods filled in.
     */
    public static final BObjectType type = new BServiceType("$anonType$_1",
            FtpModule.module, 5100537857L);

    private $anonType$_1() {
    }

    /**
     * Passed as the callback to TypeInitializer.loadTypeAnnotations at the end of setup; it is the
     * only code that marks the type finished and clears initializing.
     */
    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    @SuppressWarnings("unchecked")
    public static BObjectType get() {
        if (initialized) {
            return type;
        } else if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK
                .isHeldByCurrentThread()) {
            // Reached when no setup is running, or when another thread is running it; in the
            // second case this blocks until that thread releases the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

            try {
                // Re-checked after locking because another thread may have finished setup while
                // this one waited.
                if (!initialized) {
                    initializing = true;
                    BObjectType objectType = type;

                    LinkedHashMap fields = new LinkedHashMap();

                    $anonType$_1.addFields(fields);
                    objectType.setFields(fields);
                    objectType.setGeneratedInitMethod((new BMethodType("$init$",
                            FtpModule.module,
                            type,
                            new BFunctionType(FtpModule.module,
                                    new Parameter[]{new Parameter("$map$func$oce$_1", false, null,
                                        new BMapType(AnyOrError.get(), false)),
                                    new Parameter("$map$func$oce$_1", false, null,
                                        new BMapType(AnyOrError.get(), false))},
                                    null,
                            PredefinedTypes.TYPE_NULL,
                            32L,
                            "")
                            ,
                           9L)));
                    ((BServiceType)objectType).setResourceMethods(new ResourceMethodType[0]);
                    // Sized to one because the populate method writes only index 0; adding a
                    // method means changing both.
                    BMethodType[] methodTypes = new BMethodType[1];
                    $populate$anonType$_1$attachedFunctions0(methodTypes);
                    objectType.setMethods(methodTypes);
                    BTypeIdSet typeIdSet = new BTypeIdSet();

                    typeIdSet.add(TaskModule.module,
                            "Service",
                            true);
                    objectType.setTypeIdSet(typeIdSet);

                    // Completion is deferred to this callback, so initialized stays false until
                    // loadAnnotations runs.
                    TypeInitializer.loadTypeAnnotations(()-> $anonType$_1.loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }

        // Also reached on a same-thread re-entry during setup, when the returned type is still
        // incomplete.
        return type;
    }

    private static void addFields(LinkedHashMap<String, BField> fields) {
        // The LinkedHashMap keeps insertion order, so fields are registered in the order they are
        // put here.
        fields.put("ftpListener",
                new BField(Listener.get(), "ftpListener",
                        279172875268L));
        fields.put("$map$objectCtor_function",
        new BField(new BMapType(AnyOrError.get(), false),
        "$map$objectCtor_function",
        0L));
    }

    public static void $populate$anonType$_1$attachedFunctions0(

            BMethodType[] methodTypes

            ) {

        methodTypes[0] = new

        BMethodType("execute",
        FtpModule.module,
        $anonType$_1.type,
                new BFunctionType(FtpModule.module,
                        new Parameter[0]

                /* input parameter types */,
                null,

                PredefinedTypes.TYPE_NULL

                /* return type */,

                536870944L

                /* flags */,
                ""),

        4831838220L

        /* method flags */);
    }

}
