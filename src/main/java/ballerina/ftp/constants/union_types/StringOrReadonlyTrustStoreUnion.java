/*
 * Builds an unnamed union of string and a readonly TrustStore from the crypto module, where the
 * second member is an intersection of TrustStore with readonly. StringOrTrustStoreUnion installs
 * this type as its immutable form. Like the other unions, get() fills it once under the global
 * type-initializing lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.crypto._2.constants.type_ref_types.TrustStore;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StringOrReadonlyTrustStoreUnion {
    private StringOrReadonlyTrustStoreUnion() {}

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created with an empty name at class load; get() adds its members.
     */
    public static final BUnionType type;

    static {
        type = new BUnionType("", FtpModule.module, 6, false, 32L);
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
            // Both lists hold two members: string at 0 and the intersection at 1.
            type.setMemberTypes(createMembers(new Type[(int) 2L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 2L]));
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Slot 1 intersects TrustStore.get() with readonly and passes the type from the imported
     * record class as the further type argument. Both of those get() calls run while this thread
     * holds the global lock.
     */
    static Type[] createMembers(final Type[] types) {
        types[(int) 0L] = PredefinedTypes.TYPE_STRING;
        types[(int) 1L] = new BIntersectionType(
                "", FtpModule.module,
                new Type[] {TrustStore.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047crypto_00582_0058TrustStore___readonly_.get(), 6, true
        );
        return types;
    }

    /**
     * Builds a separate intersection instance from the same parts for the original member list.
     */
    static Type[] createOriginalMembers(final Type[] types) {
        types[(int) 0L] = PredefinedTypes.TYPE_STRING;
        types[(int) 1L] = new BIntersectionType(
                "", FtpModule.module,
                new Type[] {TrustStore.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047crypto_00582_0058TrustStore___readonly_.get(), 6, true
        );
        return types;
    }

}
