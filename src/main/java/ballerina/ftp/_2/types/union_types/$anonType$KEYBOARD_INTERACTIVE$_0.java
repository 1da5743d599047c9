package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.strings.KeyboardInteractiveConstant;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lazily builds the one-member finite type "$anonType$KEYBOARD_INTERACTIVE$_0", guarded by the global
 * type-initialising lock.
 */
public class $anonType$KEYBOARD_INTERACTIVE$_0 {

    private $anonType$KEYBOARD_INTERACTIVE$_0() {}

    /**
     * Volatile, so a thread that sees true on the unlocked fast path also sees the type assigned
     * before it.
     */
    private static volatile boolean loaded = false;

    private static BFiniteType type;

    public static BFiniteType get() {
        if (loaded) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check under the lock, since a competing thread may already have built it.
            if (!loaded) {
                Set set = new LinkedHashSet<>();
                set.add(KeyboardInteractiveConstant.value);
                type = new BFiniteType("$anonType$KEYBOARD_INTERACTIVE$_0", "KEYBOARD_INTERACTIVE", set, 6);
                // Must stay after the assignment; if the constructor throws, loaded stays false
                // and the next call retries.
                loaded = true;
            }
            return type;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }
}
