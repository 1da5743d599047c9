/*
 * Provides the shared union of NestedStringArrayTypes.arrayType and CsvRecordArrayType.arrayType
 * in FtpModule.module. ArrayOrErrorUnionType uses it as one original member while listing its two
 * arrays among its own members.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.CsvRecordArrayType;
import ballerina.ftp.constants.array_types.NestedStringArrayTypes;
import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class TwoArrayUnionType {

    private TwoArrayUnionType() {}

    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BUnionType unionType = new BUnionType("", FtpModule.module, 6, false, 0);

    /**
     * Returns the shared {@link BUnionType} instance, setting its member types on the first call.
     *
     * @return {@code unionType}
     */
    public static BUnionType get() {
        // Once this is true it stays true, so callers such as ArrayOrErrorUnionType's
        // createOriginalMemberTypes get the finished union without touching the lock.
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
                TypeInitializer.loadTypeAnnotations();
                // Setting initialized last means no caller can take the fast path while the member
                // lists are still empty.
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return unionType;
    }

    static void createMemberTypes(Type[] $members) {
        // Both entries are static array-type fields rather than get() calls, so filling this union
        // makes no nested get() call on another union, and both lists come out the same.
        $members[0] = NestedStringArrayTypes.arrayType;
        $members[1] = CsvRecordArrayType.arrayType;
    }

    static void createOriginalMemberTypes(Type[] $originalMembers) {
        $originalMembers[0] = NestedStringArrayTypes.arrayType;
        $originalMembers[1] = CsvRecordArrayType.arrayType;
    }

}
