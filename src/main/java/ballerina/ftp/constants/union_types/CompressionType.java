/*
 * Builds the runtime union type Compression of the FTP module, whose two members are finite types
 * that each admit one value, NoneKeyword.s and ZIP.v. The static initializer creates the union
 * with no members. On the first call that completes, get() fills in its member and original member
 * arrays and then marks the type ready. Reading the public field before that yields a union with
 * no members set.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.NoneKeyword;
import ballerina.ftp._2.identifiers.constants.ZIP;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class CompressionType {

    private CompressionType() {}

    /**
     * Set only after both arrays and the annotations are in place, so a true read lets get()
     * return without taking the lock.
     */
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
            // Checked again under the lock because another thread may have finished the work while
            // this one waited.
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
        type = new BUnionType("Compression", FtpModule.module, 6, false, 8589934625L);
    }

    /**
     * Fills index 0 with the NONE member and index 1 with the ZIP member. Each value set is a
     * LinkedHashSet holding a single value, and the caller must pass an array of at least two
     * slots.
     */
    static void createMembers(Type[] types) {
        Set<Object> noneValues = new LinkedHashSet<Object>();
        noneValues.add(NoneKeyword.s);
        types[0] = new BFiniteType("$anonType$NONE$_0", "NONE", noneValues, 6);
        Set<Object> zipValues = new LinkedHashSet<Object>();
        zipValues.add(ZIP.v);
        types[1] = new BFiniteType("$anonType$ZIP$_0", "ZIP", zipValues, 6);
    }

    static void createOriginalMembers(Type[] types) {
        Set<Object> noneValues = new LinkedHashSet<Object>();
        noneValues.add(NoneKeyword.s);
        types[0] = new BFiniteType("$anonType$NONE$_0", "NONE", noneValues, 6);
        Set<Object> zipValues = new LinkedHashSet<Object>();
        zipValues.add(ZIP.v);
        types[1] = new BFiniteType("$anonType$ZIP$_0", "ZIP", zipValues, 6);
    }
}
