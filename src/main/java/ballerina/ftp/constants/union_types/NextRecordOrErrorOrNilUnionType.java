/*
 * Provides the shared union of the $anonType$return$next$_2 record type, error and nil in
 * FtpModule.module. get() fills it once and reaches that record type and ErrorOrNilUnionType
 * through their own get() calls, which run nested while this thread holds the global lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_2;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class NextRecordOrErrorOrNilUnionType {

    private NextRecordOrErrorOrNilUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", FtpModule.module, 5, false, 0);

    /**
     * Returns the shared {@link BUnionType} instance, setting its member types on the first call.
     *
     * @return {@code unionType}
     */
    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // If the record type or ErrorOrNilUnionType leads back here while this thread is filling,
        // the caller receives this instance before its members are set. It is filled in place
        // before the outer get() of this class returns.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return unionType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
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

    static void createMemberTypes(Type[] $members) {
        $members[0] = $anonType$return$next$_2.get();
        $members[1] = PredefinedTypes.TYPE_ERROR;
        $members[2] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = $anonType$return$next$_2.get();
        // In the original list, error and nil stay grouped as ErrorOrNilUnionType, while
        // createMemberTypes lists TYPE_ERROR and TYPE_NULL separately. That is why members has
        // three slots and originals has two.
        $originalMembers[1] = ErrorOrNilUnionType.get();
    }

}
