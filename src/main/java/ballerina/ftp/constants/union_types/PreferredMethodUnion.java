/*
 * Builds the PreferredMethod union type from four single-value finite members: PUBLICKEY,
 * PASSWORD, GSSAPI_WITH_MIC and KEYBOARD_INTERACTIVE. get() completes the union, which was built
 * empty at class load, behind a volatile flag and the runtime's global type-initializing lock.
 * Every call returns that same instance.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.PublicKey;
import ballerina.ftp.constants.strings.Password;
import ballerina.ftp.constants.strings.GssapiWithMic;
import ballerina.ftp.constants.strings.KeyboardInteractiveConstant;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class PreferredMethodUnion {
    private PreferredMethodUnion() {}

    /**
     * initialized is read without the lock on every call; being volatile, it becomes visible only
     * together with the finished members.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Final and built at class load, so get() always returns this one object, even on a nested
     * call made before its members exist.
     */
    public static final BUnionType type;

    static {
        type = new BUnionType("PreferredMethod", FtpModule.module, 6, false, 8589934625L);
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
            // Raised before any member is built, because the early return for nested calls on this
            // thread depends on it.
            initializing = true;
            type.setMemberTypes(createMembers(new Type[(int) 4L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 4L]));
            // Called with both member lists in place; initialized is raised only after it returns.
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            // Runs on success and on failure; after a failure initialized is still false, so the
            // next get() retries.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Fills slots 0 to 3 in the order PUBLICKEY, PASSWORD, GSSAPI_WITH_MIC, KEYBOARD_INTERACTIVE.
     * Three read the text field of their constant class and one reads a value field; each value
     * goes alone into its own value set.
     */
    static Type[] createMembers(final Type[] types) {
        Set publicKeyValues = new LinkedHashSet();
        publicKeyValues.add(PublicKey.text);
        types[(int) 0L] = new BFiniteType(
                "$anonType$PUBLICKEY$_0", "PUBLICKEY",
                publicKeyValues, 6
        );
        Set passwordValues = new LinkedHashSet();
        passwordValues.add(Password.text);
        types[(int) 1L] = new BFiniteType(
                "$anonType$PASSWORD$_0", "PASSWORD",
                passwordValues, 6
        );
        Set gssapiWithMicValues = new LinkedHashSet();
        gssapiWithMicValues.add(GssapiWithMic.text);
        types[(int) 2L] = new BFiniteType(
                "$anonType$GSSAPI_WITH_MIC$_0", "GSSAPI_WITH_MIC",
                gssapiWithMicValues, 6
        );
        Set keyboardInteractiveValues = new LinkedHashSet();
        keyboardInteractiveValues.add(KeyboardInteractiveConstant.value);
        types[(int) 3L] = new BFiniteType(
                "$anonType$KEYBOARD_INTERACTIVE$_0", "KEYBOARD_INTERACTIVE",
                keyboardInteractiveValues, 6
        );
        return types;
    }

    /**
     * Builds fresh copies of the same four members, in the same order, for the original member
     * list.
     */
    static Type[] createOriginalMembers(final Type[] types) {
        Set publicKeyValues = new LinkedHashSet();
        publicKeyValues.add(PublicKey.text);
        types[(int) 0L] = new BFiniteType(
                "$anonType$PUBLICKEY$_0", "PUBLICKEY",
                publicKeyValues, 6
        );
        Set passwordValues = new LinkedHashSet();
        passwordValues.add(Password.text);
        types[(int) 1L] = new BFiniteType(
                "$anonType$PASSWORD$_0", "PASSWORD",
                passwordValues, 6
        );
        Set gssapiWithMicValues = new LinkedHashSet();
        gssapiWithMicValues.add(GssapiWithMic.text);
        types[(int) 2L] = new BFiniteType(
                "$anonType$GSSAPI_WITH_MIC$_0", "GSSAPI_WITH_MIC",
                gssapiWithMicValues, 6
        );
        Set keyboardInteractiveValues = new LinkedHashSet();
        keyboardInteractiveValues.add(KeyboardInteractiveConstant.value);
        types[(int) 3L] = new BFiniteType(
                "$anonType$KEYBOARD_INTERACTIVE$_0", "KEYBOARD_INTERACTIVE",
                keyboardInteractiveValues, 6
        );
        return types;
    }

}
