/*
 * Provides the shared union of a ByteArrayType.arrayType stream completing with
 * ErrorOrNilUnionType, and nil, in FtpModule.module. It matches StreamOrErrorUnionType except that
 * nil takes the place of the ftp Error, and get() fills it once under the same global lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamOrNilUnionType {

    private StreamOrNilUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", FtpModule.module, 1, false, 0);

    /**
     * Returns the shared {@link BUnionType} instance, setting its member types on the first call.
     *
     * @return {@code unionType}
     */
    public static BUnionType get() {
        // On this fast path, a volatile read with no locking serves every call once the first fill
        // has finished.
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
                BUnionType $unionType = unionType;
                Type[] members = new Type[2];
                createMemberTypes(members);
                $unionType.setMemberTypes(members);
                Type[] originalMembers = new Type[2];
                createOriginalMemberTypes(originalMembers);
                $unionType.setOriginalMemberTypes(originalMembers);
                // This runs still inside the lock and before initialized is written, so no other
                // thread returns this union until annotation loading is done.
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
        // The stream is built with the byte array type as its element type and the error-or-nil
        // union as its completion type, in the order the BStreamType constructor takes them.
        // Building it calls ErrorOrNilUnionType.get() first.
        $members[0] = new BStreamType(ByteArrayType.arrayType, ErrorOrNilUnionType.get());
        $members[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = new BStreamType(ByteArrayType.arrayType, ErrorOrNilUnionType.get());
        $originalMembers[1] = PredefinedTypes.TYPE_NULL;
    }

}
