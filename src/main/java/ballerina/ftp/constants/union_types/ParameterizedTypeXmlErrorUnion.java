/*
 * Callers go through get(), which builds both arrays inside the global type lock, loads
 * annotations and only then sets initialized. A thread that sees initialized as true therefore
 * also sees the members.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * Union of a parameterized type over XmlOrRecordUnion and the module error type, filled in lazily
 * by get().
 */
public class ParameterizedTypeXmlErrorUnion {

    private ParameterizedTypeXmlErrorUnion() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type;

    // Fills in the member types once, under the global type lock.
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Both conditions are needed. initializing alone would also be true for a different thread
        // while the build is under way, and that thread must block on the lock rather than take
        // the unfinished union.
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
        type = new BUnionType("", FtpModule.module, 4, false, 67108864);
    }

    /**
     * XmlOrRecordUnion.get() finishes that union before it is wrapped. The array from get() has
     * exactly two slots, matching the two assignments here.
     */
    static void createMembers(Type[] types) {
        types[0] = new BParameterizedType(XmlOrRecordUnion.get(), 1);
        types[1] = Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BParameterizedType(XmlOrRecordUnion.get(), 1);
        types[1] = Error.get();
    }
}
