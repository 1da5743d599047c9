/*
 * Builds the union named FileTransferMode from two finite types that each admit one value:
 * ASCII.value and Binary.value. get() sets the members once, under the runtime's global
 * type-initialization lock, and returns the same static union on every call.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.Binary;
import ballerina.ftp._2.identifiers.constants.ASCII;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FileTransferMode {

    private FileTransferMode() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * This field holds the union with no members until get() has completed once.
     */
    public static final BUnionType type = new BUnionType("FileTransferMode", FtpModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Lets a nested call on the thread that holds the lock during the build return at once,
        // instead of rebuilding.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Double-checked: a thread that blocked at lock() while another thread built the union
            // skips the build once it gets in.
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();
                // Written after annotations are loaded, so the unlocked check at the top of get()
                // only ever passes for a complete union.
                initialized = true;
                initializing = false;
            }
        } finally {
            // The lock is released even if a build step throws; initialized then stays false, so
            // the next call retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        // ASCII
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        // The one-element LinkedHashSet limits this finite type to ASCII.value.
        memberValueSpace0.add(ASCII.value);
        memberTypes[0] = new BFiniteType("$anonType$ASCII$_0", "ASCII", memberValueSpace0, 6);

        // BINARY
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(Binary.value);
        // The binary member takes its value from the Binary class in the strings package.
        memberTypes[1] = new BFiniteType("$anonType$BINARY$_0", "BINARY", memberValueSpace1, 6);

    }

    /**
     * Builds its own set and BFiniteType objects with the same values and order as
     * createMemberTypes.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // ASCII
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        memberValueSpace0.add(ASCII.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$ASCII$_0", "ASCII", memberValueSpace0, 6);

        // BINARY
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(Binary.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$BINARY$_0", "BINARY", memberValueSpace1, 6);
    }

}
