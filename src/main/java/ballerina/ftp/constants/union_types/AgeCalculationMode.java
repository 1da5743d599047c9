/*
 * Builds the runtime union type named AgeCalculationMode, whose two members are finite types that
 * each admit one value: CREATION_TIME.value and LastModified.value. The union object exists as
 * soon as the class loads, but get() attaches its members only on the first call. That call runs
 * under the runtime's global type-initialization lock and loads type annotations afterwards.
 * createMemberTypes and createOriginalMemberTypes each fill their own array with the same members
 * in the same order.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.LastModified;
import ballerina.ftp._2.identifiers.constants.CREATION_TIME;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class AgeCalculationMode {

    private AgeCalculationMode() {
    }

    /**
     * Set to true only after both member arrays are attached and annotations are loaded, so the
     * unlocked fast path in get() never hands a half-built union to another thread.
     */
    private static volatile boolean initialized = false;
    /**
     * True only while a build is running; together with the lock-holder check in get(), it lets a
     * nested call on the building thread return early instead of starting a second build.
     */
    private static volatile boolean initializing = false;

    /**
     * Reading this field directly before get() has run yields the union with no members set.
     */
    public static final BUnionType type = new BUnionType("AgeCalculationMode", FtpModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Case trace: a nested call on the thread doing the build finds initializing true and the
        // lock held by itself, so it gets the partly built union back. A second thread finds the
        // lock not held by itself and waits at lock() instead.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, so a thread that waited while another finished the
            // build finds initialized true and goes straight to the return.
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            // The lock is released in finally, so a failed build does not leave it held;
            // initialized is still false, and the next call tries the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        // CREATION_TIME
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        // A one-element LinkedHashSet is the value space, so this finite type admits exactly
        // CREATION_TIME.value.
        memberValueSpace0.add(CREATION_TIME.value);
        memberTypes[0] = new BFiniteType("$anonType$CREATION_TIME$_0", "CREATION_TIME", memberValueSpace0, 6);

        // LAST_MODIFIED
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(LastModified.value);
        memberTypes[1] = new BFiniteType("$anonType$LAST_MODIFIED$_0", "LAST_MODIFIED", memberValueSpace1, 6);

    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // CREATION_TIME
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        memberValueSpace0.add(CREATION_TIME.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$CREATION_TIME$_0", "CREATION_TIME", memberValueSpace0, 6);

        // LAST_MODIFIED
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(LastModified.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$LAST_MODIFIED$_0", "LAST_MODIFIED", memberValueSpace1, 6);
    }

}
