/*
 * Keeps one shared union of any and error whose member lists stay empty until the first call to
 * get fills them. get returns at once when the volatile initialized flag is set. Otherwise it
 * takes the runtime's global type-initializing lock, fills the member and original member arrays
 * through the two helpers, loads type annotations and only then raises the flag.
 */
package ballerina.ftp.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class AnyOrError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created with no module, unlike the other unions here that belong to the ftp module.
     */
    public static final BUnionType type = new BUnionType("", null,
        1, false, 0L);

    private AnyOrError() {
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
            // Checked again under the lock, since another thread may have finished the work
            // between the unlocked check and taking the lock.
            if (!initialized) {
                initializing = true;
                Type[] types = new Type[(int) 2L];
                createMembers(types);
                type.setMemberTypes(types);
                Type[] originalTypes = new Type[(int) 2L];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);

                TypeInitializer.loadTypeAnnotations();

                // Raised only after every step, so a thread that reads it as true without the lock
                // finds a complete type.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] varName) {
        varName[(int) 0L] = PredefinedTypes.TYPE_ANY;
        varName[(int) 1L] = PredefinedTypes.TYPE_ERROR;
    }

    static void createOriginalMembers(Type[] varName) {
        varName[(int) 0L] = PredefinedTypes.TYPE_ANY;
        varName[(int) 1L] = PredefinedTypes.TYPE_ERROR;
    }
}
