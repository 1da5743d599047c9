/*
 * Builds, on first use, a shared union whose members are the byte array type and the ftp module's
 * Error. The flattened list and the original list hold the same two entries. The double-checked
 * pattern under the runtime's global type lock sets both lists and loads annotations before the
 * volatile flag lets callers skip the lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ByteArrayOrError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The instance exists from class load but has no members until get completes. Code that reads
     * this field directly, rather than calling get, may see it empty.
     */
    public static final BUnionType type = new BUnionType("", FtpModule.module,
        4, false, 0L);

    private ByteArrayOrError() {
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
                Type[] types = new Type[(int) 2L];
                createMembers(types);
                // Members are set before original members, matching the order every union in this
                // package follows.
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[(int) 2L];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);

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
        // Read as a static field instead of through a get call, so this slot takes whatever that
        // field holds when this runs.
        varName[(int) 0L] = ByteArrayType.type;
        varName[(int) 1L] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] varName) {
        varName[(int) 0L] = ByteArrayType.type;
        varName[(int) 1L] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    }
}
