/*
 * Builds an unnamed union of string and TrustStore, then gives it an immutable form: an
 * intersection of itself with readonly, paired with StringOrReadonlyTrustStoreUnion. Both are
 * built inside get() under the global type-initializing lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.TrustStore;
import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrTrustStoreUnion {
    private StringOrTrustStoreUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Made empty at class load; get() adds the members and the immutable type.
     */
    public static final BUnionType type;

    static {
        type = new BUnionType("", FtpModule.module, 6, false, 0L);
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call made while this thread is building the type gets the partly built instance
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            type.setMemberTypes(createMembers(new Type[(int) 2L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 2L]));
            // The inner get() returns at once through the re-entrant check, because initializing
            // is true and this thread holds the lock. The intersection therefore refers to this
            // same, still unfinished union without recursing forever.
            // StringOrReadonlyTrustStoreUnion.get() then runs its own build while the lock is
            // held.
            type.setImmutableType(new BIntersectionType(
                    "", FtpModule.module,
                    new Type[] {get(), PredefinedTypes.TYPE_READONLY}, StringOrReadonlyTrustStoreUnion.get(), 6, true
            ));
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * String goes in slot 0 and TrustStore in slot 1; the original member list below is built the
     * same way.
     */
    static Type[] createMembers(final Type[] types) {
        types[(int) 0L] = PredefinedTypes.TYPE_STRING;
        types[(int) 1L] = TrustStore.get();
        return types;
    }

    static Type[] createOriginalMembers(final Type[] types) {
        types[(int) 0L] = PredefinedTypes.TYPE_STRING;
        types[(int) 1L] = TrustStore.get();
        return types;
    }

}
