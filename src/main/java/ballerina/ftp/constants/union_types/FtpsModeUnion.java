/*
 * Builds the FtpsMode union type with two single-value finite members, EXPLICIT and IMPLICIT,
 * filled lazily by get() under the runtime's global type-initializing lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.ExplicitConstant;
import ballerina.ftp._2.identifiers.constants.IMPLICIT;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FtpsModeUnion {
    private FtpsModeUnion() {}

    /**
     * Guard flags for the lazy build in get(); they are volatile so the unlocked checks see writes
     * made under the lock by another thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type;

    static {
        type = new BUnionType("FtpsMode", FtpModule.module, 6, false, 8589934625L);
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call made while this thread is building the type gets the partly built instance
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Only one thread at a time gets past here to build the members.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Repeats the test under the lock, so a build that another thread finished while this
            // one waited is not redone.
            if (initialized) {
                return type;
            }
            initializing = true;
            // Length two, because createMembers writes indexes 0 and 1.
            type.setMemberTypes(createMembers(new Type[(int) 2L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 2L]));
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            // Cleared after initialized is set, so any later call takes the first fast path.
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Index 0 holds the finite type for the EXPLICIT constant and index 1 the one for IMPLICIT;
     * each value set has one element.
     */
    static Type[] createMembers(final Type[] types) {
        Set explicitValues = new LinkedHashSet();
        explicitValues.add(ExplicitConstant.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$EXPLICIT$_0", "EXPLICIT",
                explicitValues, 6
        );
        Set implicitValues = new LinkedHashSet();
        implicitValues.add(IMPLICIT.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$IMPLICIT$_0", "IMPLICIT",
                implicitValues, 6
        );
        return types;
    }

    /**
     * Builds the same two members again, as separate objects, for the original member list.
     */
    static Type[] createOriginalMembers(final Type[] types) {
        Set explicitValues = new LinkedHashSet();
        explicitValues.add(ExplicitConstant.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$EXPLICIT$_0", "EXPLICIT",
                explicitValues, 6
        );
        Set implicitValues = new LinkedHashSet();
        implicitValues.add(IMPLICIT.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$IMPLICIT$_0", "IMPLICIT",
                implicitValues, 6
        );
        return types;
    }

}
