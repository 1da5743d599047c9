/*
 * Provides the shared union of the runtime's predefined error and nil types in FtpModule.module,
 * filled once by get(). The stream unions and NextRecordOrErrorOrNilUnionType read it, the stream
 * unions using it as their stream completion type.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ErrorOrNilUnionType {

    private ErrorOrNilUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", FtpModule.module, 5, false, 32);

    /**
     * Returns the shared {@link BUnionType} instance, setting its member types on the first call.
     *
     * @return {@code unionType}
     */
    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The local alias points at the same final field, so the member lists are set on
                // the very instance that other classes already hold.
                BUnionType $unionType = unionType;
                Type[] members = new Type[2];
                createMemberTypes(members);
                $unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
                createOriginalMemberTypes(originalMembers);
                $unionType.setOriginalMemberTypes(originalMembers);
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // Unlocking in finally keeps the global lock from staying held if building a member or
            // loading annotations throws, which would leave other threads blocked on lock().
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMemberTypes(Type[] $members) {
        // Both lists hold TYPE_ERROR and then TYPE_NULL. get() sizes each array to exactly the two
        // slots these helpers fill.
        $members[0] = PredefinedTypes.TYPE_ERROR;
        $members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = PredefinedTypes.TYPE_ERROR;
        $originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }

}
