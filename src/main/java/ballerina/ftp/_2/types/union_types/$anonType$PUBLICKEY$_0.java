package ballerina.ftp._2.types.union_types;

import ballerina.ftp.constants.strings.PublicKey;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Lazily builds the one-member finite type "$anonType$PUBLICKEY$_0", guarded by the global
 * type-initialising lock.
 */
public class $anonType$PUBLICKEY$_0 {

    private $anonType$PUBLICKEY$_0() {}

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
                set.add(PublicKey.text);
                type = new BFiniteType("$anonType$PUBLICKEY$_0", "PUBLICKEY", set, 6);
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
