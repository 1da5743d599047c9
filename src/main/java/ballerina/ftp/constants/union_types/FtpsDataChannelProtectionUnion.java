/*
 * Builds the FtpsDataChannelProtection union type of the FTP module, with four single-value finite
 * members for CONFIDENTIAL, SAFE, PRIVATE and CLEAR. The union is created empty at class load, and
 * get() completes it under the global type-initializing lock. Every call returns that same
 * instance.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.PrivateConstant;
import ballerina.ftp._2.identifiers.constants.CLEAR;
import ballerina.ftp._2.identifiers.constants.CONFIDENTIAL;
import ballerina.ftp._2.identifiers.constants.SAFE;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FtpsDataChannelProtectionUnion {
    private FtpsDataChannelProtectionUnion() {}

    /**
     * Volatile, so the unlocked check in get() sees a build finished by another thread;
     * initializing is set while the build runs.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Shared instance whose members are filled by get(); reading it directly before then skips
     * that step.
     */
    public static final BUnionType type;

    static {
        type = new BUnionType("FtpsDataChannelProtection", FtpModule.module, 6, false, 8589934625L);
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call made while this thread is building the type gets the partly built instance
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Blocks until no other thread holds the global lock, so this build never overlaps another
        // build that uses the same lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // Sized four to match the four slots filled below.
            type.setMemberTypes(createMembers(new Type[(int) 4L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 4L]));
            // Runs after both member lists are set and before initialized is raised, so the
            // members are in place before annotations load.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            // Released even if a step throws; in that case initialized stays false and a later
            // call rebuilds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Slot 0 holds CONFIDENTIAL, 1 SAFE, 2 PRIVATE and 3 CLEAR; each slot gets a finite type whose
     * value set holds just that one constant.
     */
    static Type[] createMembers(final Type[] types) {
        Set confidentialValues = new LinkedHashSet();
        confidentialValues.add(CONFIDENTIAL.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$CONFIDENTIAL$_0", "CONFIDENTIAL",
                confidentialValues, 6
        );
        Set safeValues = new LinkedHashSet();
        safeValues.add(SAFE.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$SAFE$_0", "SAFE",
                safeValues, 6
        );
        Set privateValues = new LinkedHashSet();
        privateValues.add(PrivateConstant.value);
        types[(int) 2L] = new BFiniteType(
                "$anonType$PRIVATE$_0", "PRIVATE",
                privateValues, 6
        );
        Set clearValues = new LinkedHashSet();
        clearValues.add(CLEAR.value);
        types[(int) 3L] = new BFiniteType(
                "$anonType$CLEAR$_0", "CLEAR",
                clearValues, 6
        );
        return types;
    }

    /**
     * Repeats the same four slots with fresh instances for the original member list.
     */
    static Type[] createOriginalMembers(final Type[] types) {
        Set confidentialValues = new LinkedHashSet();
        confidentialValues.add(CONFIDENTIAL.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$CONFIDENTIAL$_0", "CONFIDENTIAL",
                confidentialValues, 6
        );
        Set safeValues = new LinkedHashSet();
        safeValues.add(SAFE.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$SAFE$_0", "SAFE",
                safeValues, 6
        );
        Set privateValues = new LinkedHashSet();
        privateValues.add(PrivateConstant.value);
        types[(int) 2L] = new BFiniteType(
                "$anonType$PRIVATE$_0", "PRIVATE",
                privateValues, 6
        );
        Set clearValues = new LinkedHashSet();
        clearValues.add(CLEAR.value);
        types[(int) 3L] = new BFiniteType(
                "$anonType$CLEAR$_0", "CLEAR",
                clearValues, 6
        );
        return types;
    }

}
