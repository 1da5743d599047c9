/*
 * Builds the runtime union type FileWriteOption of the FTP module from two single-value finite
 * types, one admitting APPEND.v and one admitting Overwrite.s. The union object exists from class
 * load, but only get() attaches its members. It takes the runtime's global type lock, builds the
 * member and original member arrays, loads type annotations and then marks the type ready.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.Overwrite;
import ballerina.ftp._2.identifiers.constants.APPEND;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FileWriteOptionType {

    private FileWriteOptionType() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type;

    // Fills in the member types once, under the global type lock.
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // A nested call from the thread already building this type gets the half-built union here,
        // instead of running the build again on top of the one in progress.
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
            // Runs after both arrays are set, so annotations load against a union whose members
            // are present; initialized stays false until it returns.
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
        type = new BUnionType("FileWriteOption", FtpModule.module, 6, false, 8589934625L);
    }

    static void createMembers(Type[] types) {
        Set<Object> appendValues = new LinkedHashSet<Object>();
        appendValues.add(APPEND.v);
        types[0] = new BFiniteType("$anonType$APPEND$_0", "APPEND", appendValues, 6);
        Set<Object> overwriteValues = new LinkedHashSet<Object>();
        overwriteValues.add(Overwrite.s);
        types[1] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", overwriteValues, 6);
    }

    /**
     * Builds fresh instances equal to those of createMembers, in the same order with APPEND first
     * and OVERWRITE second, so the original member list matches the member list. A new member must
     * be added to both methods and to both array sizes in get().
     */
    static void createOriginalMembers(Type[] types) {
        Set<Object> appendValues = new LinkedHashSet<Object>();
        appendValues.add(APPEND.v);
        types[0] = new BFiniteType("$anonType$APPEND$_0", "APPEND", appendValues, 6);
        Set<Object> overwriteValues = new LinkedHashSet<Object>();
        overwriteValues.add(Overwrite.s);
        types[1] = new BFiniteType("$anonType$OVERWRITE$_0", "OVERWRITE", overwriteValues, 6);
    }
}
