/*
 * Builds one shared union of NestedStringArrayTypes.arrayType, CsvRecordArrayType.arrayType and
 * Error, created with no module. get() fills its member lists once, under the runtime's global
 * type-initializing lock, and returns the same instance on every call.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.CsvRecordArrayType;
import ballerina.ftp.constants.array_types.NestedStringArrayTypes;
import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ArrayOrErrorUnionType {

    private ArrayOrErrorUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", null, 4, false, 0);

    /**
     * Returns the shared {@link BUnionType} instance, setting its member types on the first call.
     *
     * @return {@code unionType}
     */
    public static BUnionType get() {
        if (initialized) {
            return unionType;
        }
        // When this thread is already filling this union, for example because a member leads back
        // here, the call returns the unfinished instance instead of locking again and starting a
        // second fill.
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
                // This flag is written last, so a thread whose volatile read at the top sees true
                // also sees both lists set. If a step above throws, the finally block still
                // releases the lock and a later call tries again.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMemberTypes(Type[] $members) {
        $members[0] = NestedStringArrayTypes.arrayType;
        $members[1] = CsvRecordArrayType.arrayType;
        $members[2] = Error.get();
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        // TwoArrayUnionType stays one entry here, while createMemberTypes lists its two arrays
        // separately, so there are three members but two originals.
        $originalMembers[0] = TwoArrayUnionType.get();
        $originalMembers[1] = Error.get();
    }

}
