package ballerina.ftp.constants.union_types;

import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * A union of a stream of StringArrayOrRecordUnion values that completes with error-or-nil, and the
 * ftp Error type. Unlike most of these types, it has no module.
 */
public class StreamOfTypeOrErrorUnionType {

    private StreamOfTypeOrErrorUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", null, 0, false, 0);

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
            // The second check under the lock stops two threads that both missed the fast path
            // from setting the members twice.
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
        // Needs StringArrayOrRecordUnion and ErrorOrNilUnionType to be initialized. Their get() calls
        // run nested under the same lock.
        $members[0] = new BStreamType(StringArrayOrRecordUnion.get(), ErrorOrNilUnionType.get());
        $members[1] = Error.get();
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = new BStreamType(StringArrayOrRecordUnion.get(), ErrorOrNilUnionType.get());
        $originalMembers[1] = Error.get();
    }

}
