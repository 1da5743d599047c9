/*
 * Builds the union named DependencyMatchingMode from three finite types, each admitting one value:
 * EXACT_COUNT.value, ANY.value and All.value, in that order. The union object is created when the
 * class loads. get() fills it once under the runtime's global type-initialization lock, building
 * first the member array and then a separate array of the original members. Two volatile flags
 * make a finished build visible to all threads and let a nested call on the building thread return
 * without rebuilding.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.All;
import ballerina.ftp._2.identifiers.constants.ANY;
import ballerina.ftp._2.identifiers.constants.EXACT_COUNT;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class DependencyMatchingMode {

    private DependencyMatchingMode() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Until get() has run once, this field is the bare union with no members.
     */
    public static final BUnionType type = new BUnionType("DependencyMatchingMode", FtpModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A second thread does not take this exit even while initializing is true, because it does
        // not hold the lock; it waits at lock() below.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The length 3 must match the highest slot filled in createMemberTypes (index 2);
                // a longer list there would throw ArrayIndexOutOfBoundsException.
                Type[] memberTypes = new Type[3];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[3];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();
                // Set only after every step above has succeeded; if one throws, initialized stays
                // false and a later call repeats the build.
                initialized = true;
                initializing = false;
            }
        } finally {
            // Runs on both the normal and the exceptional path, so other threads waiting in lock()
            // are never stuck.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        // EXACT_COUNT
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        // The single-element LinkedHashSet keeps this finite type to EXACT_COUNT.value alone.
        memberValueSpace0.add(EXACT_COUNT.value);
        memberTypes[0] = new BFiniteType("$anonType$EXACT_COUNT$_0", "EXACT_COUNT", memberValueSpace0, 6);

        // ANY
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(ANY.value);
        memberTypes[1] = new BFiniteType("$anonType$ANY$_0", "ANY", memberValueSpace1, 6);

        // ALL
        Set<Object> memberValueSpace2 = new LinkedHashSet<>();
        // This value comes from the All class in the strings package, while the other two come
        // from the identifiers constants.
        memberValueSpace2.add(All.value);
        memberTypes[2] = new BFiniteType("$anonType$ALL$_0", "ALL", memberValueSpace2, 6);

    }

    /**
     * Repeats the same three members in the same order, but with fresh set and BFiniteType objects
     * rather than those built for memberTypes.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // EXACT_COUNT
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        memberValueSpace0.add(EXACT_COUNT.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$EXACT_COUNT$_0", "EXACT_COUNT", memberValueSpace0, 6);

        // ANY
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(ANY.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$ANY$_0", "ANY", memberValueSpace1, 6);

        // ALL
        Set<Object> memberValueSpace2 = new LinkedHashSet<>();
        memberValueSpace2.add(All.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$ALL$_0", "ALL", memberValueSpace2, 6);
    }

}
