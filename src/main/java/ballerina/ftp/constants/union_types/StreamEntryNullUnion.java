/*
 * Builds the anonymous union of the FTP module formed by the StreamEntry type and nil, so a value
 * of it is either a StreamEntry or nil. get() lazily fills in the two members once under the
 * global type lock and returns the same union object on every call.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.StreamEntry;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamEntryNullUnion {

    private StreamEntryNullUnion() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type;

    // Fills in the member types once, under the global type lock.
    public static BUnionType get() {
        if (initialized) {
            // Returned without locking because initialized is volatile and set last, so this path
            // only runs once both member arrays are attached.
            return type;
        }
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
        type = new BUnionType("", FtpModule.module, 7, false, 0);
    }

    static void createMembers(Type[] types) {
        types[0] = StreamEntry.get();
        // PredefinedTypes.TYPE_NULL is the runtime's shared nil type, so the same instance is used
        // here and in createOriginalMembers.
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = StreamEntry.get();
        types[1] = PredefinedTypes.TYPE_NULL;
    }
}
