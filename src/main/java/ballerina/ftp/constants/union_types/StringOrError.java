/*
 * Keeps a shared union of string and the ftp module's Error whose members are filled on the first
 * get. The fast path reads the volatile initialized flag. The slow path locks the runtime's global
 * type lock, checks again, writes two matching member lists, loads annotations and then sets the
 * flag.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Exists from class load with empty member lists. Only get guarantees they are filled.
     */
    public static final BUnionType type = new BUnionType("", FtpModule.module,
        4, false, 32L);

    private StringOrError() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the same thread during initialization gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                // Two slots for string and Error, matching createMembers.
                Type[] types = new Type[(int) 2L];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[(int) 2L];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);

                // Annotations load before initialized becomes true, so an unlocked reader never
                // sees the type flagged ready without them.
                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] varName) {
        varName[(int) 0L] = PredefinedTypes.TYPE_STRING;
        // May initialize the Error reference type first while the lock is held.
        varName[(int) 1L] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] varName) {
        varName[(int) 0L] = PredefinedTypes.TYPE_STRING;
        varName[(int) 1L] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    }
}
