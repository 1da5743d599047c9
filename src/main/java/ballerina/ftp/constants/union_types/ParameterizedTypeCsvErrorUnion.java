/*
 * Builds an anonymous union of the FTP module whose first member is a parameterized type over
 * TwoArrayUnionType and whose second is the module's Error type. get() attaches both members once
 * under the global type lock; until then the public field holds a union with no members.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BParameterizedType;
import io.ballerina.runtime.internal.types.BUnionType;

public class ParameterizedTypeCsvErrorUnion {

    private ParameterizedTypeCsvErrorUnion() {}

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
            // Releasing in finally frees the lock even when a member build throws. In that case
            // initialized stays false, so the next call retries the build.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BUnionType("", FtpModule.module, 4, false, 67108864);
    }

    static void createMembers(Type[] types) {
        // TwoArrayUnionType.get() runs while this thread already holds the global lock, so that
        // union is completed before it is wrapped here.
        types[0] = new BParameterizedType(TwoArrayUnionType.get(), 1);
        types[1] = Error.get();
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BParameterizedType(TwoArrayUnionType.get(), 1);
        types[1] = Error.get();
    }
}
