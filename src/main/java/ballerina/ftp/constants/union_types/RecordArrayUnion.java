/*
 * Builds an anonymous union of the FTP module whose members are the record type from
 * ValueReturnNext0Record.get() and the array type AnydataArrayType.t. The union is allocated at
 * class load with no members. get() attaches the member and original member arrays under the
 * global type lock the first time it completes.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.AnydataArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.ValueReturnNext0Record;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class RecordArrayUnion {

    private RecordArrayUnion() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type;

    // Fills in the member types once, under the global type lock.
    public static BUnionType get() {
        if (initialized) {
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
            // Set before any member is built, so a call back into get() from this thread during
            // the build returns the same union object instead of starting a second build.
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
        type = new BUnionType("", FtpModule.module, 6, false, 0);
    }

    static void createMembers(Type[] types) {
        types[0] = ValueReturnNext0Record.get();
        // Taken from a static field rather than a get() call, so this member needs no lazy
        // initialization step.
        types[1] = AnydataArrayType.t;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = ValueReturnNext0Record.get();
        types[1] = AnydataArrayType.t;
    }
}
