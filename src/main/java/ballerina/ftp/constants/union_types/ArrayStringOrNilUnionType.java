/*
 * Provides the shared union of StringArrayType.arrayType, string and nil in FtpModule.module.
 * get() fills it lazily under TypeInitializer's global lock, and double-checked volatile flags let
 * later calls skip the lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.StringArrayType;
import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayStringOrNilUnionType {

    private ArrayStringOrNilUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", FtpModule.module, 7, false, 0);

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
            // The lock is taken only after initialized was seen false. The check is repeated here
            // because another thread may have finished the fill while this one waited.
            if (!initialized) {
                // This marks the thread as mid-fill before any member is built, which is what the
                // early return above tests when a member's own get() comes back here.
                initializing = true;
                BUnionType $unionType = unionType;
                Type[] members = new Type[3];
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
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    /**
     * The member list holds string and nil directly, where the original list has
     * StringOrNullUnion, so members has three slots and originals has two. The array sizes in
     * get() must match these indexes.
     */
    static void createMemberTypes(Type[] $members) {
        $members[0] = StringArrayType.arrayType;
        $members[1] = PredefinedTypes.TYPE_STRING;
        $members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = StringArrayType.arrayType;
        $originalMembers[1] = StringOrNullUnion.get();
    }

}
