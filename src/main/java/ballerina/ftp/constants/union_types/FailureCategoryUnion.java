/*
 * Builds the FTP module's FailureCategory union type, whose four members are single-value finite
 * types over the ALL_ERRORS, TRANSIENT_ERROR, AUTHENTICATION_ERROR and CONNECTION_ERROR constants.
 * The union is created with no members when the class loads. get() fills in its members once,
 * under the runtime's global type-initializing lock, so callers should take the type through get()
 * rather than the bare field.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.ConnectionErrorConstant;
import ballerina.ftp.constants.strings.TransientErrorConstant;
import ballerina.ftp.constants.strings.AllErrorsConstant;
import ballerina.ftp.constants.strings.AuthenticationErrorConstant;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class FailureCategoryUnion {
    private FailureCategoryUnion() {}

    /**
     * initialized turns true only when the build is done. Because it is volatile, a thread that
     * reads it as true also sees the finished members. initializing marks a build in progress.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created at class load, but its member list stays unset until get() first runs.
     */
    public static final BUnionType type;

    static {
        type = new BUnionType("FailureCategory", FtpModule.module, 6, false, 8589934625L);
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
            // Checked again under the lock, since another thread may have finished the build while
            // this one waited.
            if (initialized) {
                return type;
            }
            initializing = true;
            // The array length must equal the number of slots createMembers fills, four here; a
            // shorter array would throw at index 3.
            type.setMemberTypes(createMembers(new Type[(int) 4L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 4L]));
            TypeInitializer.loadTypeAnnotations();
            // Set only after members and annotations are in place, so the fast path never returns
            // a half-built type. If a step throws, the lock is still released, initialized stays
            // false and the next call retries.
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Puts one finite type in each of slots 0 to 3, each holding a single constant in an
     * insertion-ordered set; the slot order becomes the order of the union's members.
     */
    static Type[] createMembers(final Type[] types) {
        Set allErrorsValues = new LinkedHashSet();
        allErrorsValues.add(AllErrorsConstant.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$ALL_ERRORS$_0", "ALL_ERRORS",
                allErrorsValues, 6
        );
        Set transientErrorValues = new LinkedHashSet();
        transientErrorValues.add(TransientErrorConstant.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$TRANSIENT_ERROR$_0", "TRANSIENT_ERROR",
                transientErrorValues, 6
        );
        Set authenticationErrorValues = new LinkedHashSet();
        authenticationErrorValues.add(AuthenticationErrorConstant.value);
        types[(int) 2L] = new BFiniteType(
                "$anonType$AUTHENTICATION_ERROR$_0", "AUTHENTICATION_ERROR",
                authenticationErrorValues, 6
        );
        Set connectionErrorValues = new LinkedHashSet();
        connectionErrorValues.add(ConnectionErrorConstant.value);
        types[(int) 3L] = new BFiniteType(
                "$anonType$CONNECTION_ERROR$_0", "CONNECTION_ERROR",
                connectionErrorValues, 6
        );
        return types;
    }

    /**
     * Builds a second, separate set of the same four types, in the same order, for the original
     * member list.
     */
    static Type[] createOriginalMembers(final Type[] types) {
        Set allErrorsValues = new LinkedHashSet();
        allErrorsValues.add(AllErrorsConstant.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$ALL_ERRORS$_0", "ALL_ERRORS",
                allErrorsValues, 6
        );
        Set transientErrorValues = new LinkedHashSet();
        transientErrorValues.add(TransientErrorConstant.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$TRANSIENT_ERROR$_0", "TRANSIENT_ERROR",
                transientErrorValues, 6
        );
        Set authenticationErrorValues = new LinkedHashSet();
        authenticationErrorValues.add(AuthenticationErrorConstant.value);
        types[(int) 2L] = new BFiniteType(
                "$anonType$AUTHENTICATION_ERROR$_0", "AUTHENTICATION_ERROR",
                authenticationErrorValues, 6
        );
        Set connectionErrorValues = new LinkedHashSet();
        connectionErrorValues.add(ConnectionErrorConstant.value);
        types[(int) 3L] = new BFiniteType(
                "$anonType$CONNECTION_ERROR$_0", "CONNECTION_ERROR",
                connectionErrorValues, 6
        );
        return types;
    }

}
