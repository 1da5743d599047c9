/*
 * Defines the named union TransferCompression whose members are three single-value finite types,
 * each holding one string constant from the strings package. The first get under the global
 * type-initializing lock builds the members and, separately, an equal set of original members,
 * then loads annotations and sets the volatile flag. Unlike the error unions here, it carries a
 * name, and its member and original lists have the same length.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.NoneName;
import ballerina.ftp.constants.strings.ZlibOpenSshCompression;
import ballerina.ftp.constants.strings.Zlib;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class TransferCompressionUnion {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Built with the name TransferCompression, so the union is a named type, unlike the anonymous
     * unions beside it.
     */
    public static final BUnionType type = new BUnionType("TransferCompression", FtpModule.module,
        6, false, 8589934625L);

    private TransferCompressionUnion() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the same thread during initialization gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                // Three slots, one for each finite type that createMembers builds.
                Type[] types = new Type[(int) 3L];
                createMembers(types);
                type.setMemberTypes(types);
                // Also three, because no member here is a nested union that would need flattening.
                Type[] originalTypes = new Type[(int) 3L];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] varName) {
        // Each finite type gets its own set holding exactly one value. LinkedHashSet keeps
        // insertion order, though with one element it only serves as the Set the constructor
        // takes.
        Set oSet = new LinkedHashSet<>();
        oSet.add(NoneName.text);
        // The first argument is the finite type's name and the second is the label used for it.
        varName[(int) 0L] = new BFiniteType("$anonType$NO$_0", "NO", oSet, 6);

        Set oSet0 = new LinkedHashSet<>();
        oSet0.add(ZlibOpenSshCompression.text);
        varName[(int) 1L] = new BFiniteType("$anonType$ZLIBOPENSSH$_0", "ZLIBOPENSSH",
            oSet0, 6);

        Set oSet1 = new LinkedHashSet<>();
        oSet1.add(Zlib.text);
        varName[(int) 2L] = new BFiniteType("$anonType$ZLIB$_0", "ZLIB",
            oSet1, 6);
    }

    static void createOriginalMembers(Type[] varName) {
        // New sets and new BFiniteType objects are built here rather than reusing those from
        // createMembers. The original list therefore holds equal but separate instances.
        Set oSet = new LinkedHashSet<>();
        oSet.add(NoneName.text);
        varName[(int) 0L] = new BFiniteType("$anonType$NO$_0", "NO", oSet, 6);

        Set oSet0 = new LinkedHashSet<>();
        oSet0.add(ZlibOpenSshCompression.text);
        varName[(int) 1L] = new BFiniteType("$anonType$ZLIBOPENSSH$_0", "ZLIBOPENSSH",
            oSet0, 6);

        Set oSet1 = new LinkedHashSet<>();
        oSet1.add(Zlib.text);
        varName[(int) 2L] = new BFiniteType("$anonType$ZLIB$_0", "ZLIB",
            oSet1, 6);
    }
}
