/*
 * Provides the shared union of a stream of ByteArrayType.arrayType values, completing with
 * ErrorOrNilUnionType, and the ftp Error type, in FtpModule.module. get() builds both lists once
 * under the global type lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamOrErrorUnionType {

    private StreamOrErrorUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", FtpModule.module, 0, false, 0);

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
            // This check runs again after lock() because another thread may have filled the union
            // while this one waited. Without it, the lists would be built and set a second time.
            if (!initialized) {
                initializing = true;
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
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMemberTypes(Type[] $members) {
        // A new BStreamType is made here and another in createOriginalMemberTypes, so the two
        // lists hold separate stream objects with the same element and completion types.
        // ErrorOrNilUnionType.get() runs while this thread holds the lock.
        $members[0] = new BStreamType(ByteArrayType.arrayType, ErrorOrNilUnionType.get());
        $members[1] = Error.get();
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = new BStreamType(ByteArrayType.arrayType, ErrorOrNilUnionType.get());
        $originalMembers[1] = Error.get();
    }

}
