/*
 * Its first member is a stream whose elements are a parameterized type over
 * StringArrayOrRecordUnion and whose completion type is ErrorOrNilUnionType; its second is
 * Error.get(). The union object is created at class load. get() attaches the member and original
 * member arrays and loads annotations before setting initialized, so the fast path never sees a
 * partly built type.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of a stream of a parameterized type over StringArrayOrRecordUnion, plus the module error
 * type, built lazily.
 */
public class StreamOfParameterizedErrorUnion {

    private StreamOfParameterizedErrorUnion() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type;

    // Fills in the member types once, under the global type lock.
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Lets a recursive get() on the building thread return the union before its members exist,
        // so code reached during the build must not rely on this type's members.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType t = type;
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BUnionType("", FtpModule.module, 0, false, 67108864);
    }

    static void createMembers(Type[] types) {
        // Three other get() calls happen here, for StringArrayOrRecordUnion, ErrorOrNilUnionType
        // and Error. Each builds its type under the global lock this thread already holds.
        types[0] = new BStreamType(new BParameterizedType(StringArrayOrRecordUnion.get(), 1), ErrorOrNilUnionType.get());
        types[1] = Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BStreamType(new BParameterizedType(StringArrayOrRecordUnion.get(), 1), ErrorOrNilUnionType.get());
        types[1] = Error.get();
    }
}
