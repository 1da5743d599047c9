/*
 * Provides the shared union of the Error type from ballerina.data_0046csv._0 and nil, created in
 * FtpModule.module. get() sets both member lists once under TypeInitializer's global lock and
 * returns that same object afterward.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class CsvErrorOrNilUnion {

    private CsvErrorOrNilUnion() {}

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
        // Only the thread already inside the fill below takes this exit. Any other thread finds
        // the lock held elsewhere, falls through, and blocks on lock() until the fill is done.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BUnionType $unionType = unionType;
                Type[] members = new Type[2];
                createMemberTypes(members);
                $unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
                createOriginalMemberTypes(originalMembers);
                $unionType.setOriginalMemberTypes(originalMembers);
                // Annotations load while the lock is still held and before initialized turns true,
                // so no thread gets past the fast path until this step has finished.
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMemberTypes(Type[] $members) {
        // Both helpers put the same two entries in the same order, so the members match the
        // originals one for one.
        $members[0] = ballerina.data_0046csv._0.constants.type_ref_types.Error.get();
        $members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = ballerina.data_0046csv._0.constants.type_ref_types.Error.get();
        $originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }

}
