/*
 * Builds an unnamed two-member union: the type returned by MOVE.get() and a finite type that
 * admits only DELETE.value. get() attaches both member arrays once under the runtime's global
 * type-initialization lock, then loads annotations. Volatile flags publish the result to other
 * threads and let a nested call on the building thread return early.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.MOVE;
import ballerina.ftp._2.identifiers.constants.DELETE;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class PostProcessAction {

    private PostProcessAction() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The empty name and the 0 flags value come straight from this constructor call; the members
     * are unset until get() runs.
     */
    public static final BUnionType type = new BUnionType("", FtpModule.module, 6, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // If MOVE.get() leads back here on the same thread, this check returns the union being
        // built instead of starting a second build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The length 2 matches slots 0 and 1 filled by createMemberTypes.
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
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        // MOVE
        Type memberType0 = MOVE.get();
        memberTypes[0] = memberType0;

        // DELETE
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(DELETE.value);
        // A one-element value space, so this member accepts DELETE.value and nothing else.
        memberTypes[1] = new BFiniteType("$anonType$DELETE$_0", "DELETE", memberValueSpace1, 6);

    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // MOVE
        Type originalMember0 = MOVE.get();
        originalMemberTypes[0] = originalMember0;

        // DELETE
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(DELETE.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$DELETE$_0", "DELETE", memberValueSpace1, 6);
    }

}
