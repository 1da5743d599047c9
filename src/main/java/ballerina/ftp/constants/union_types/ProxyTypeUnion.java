/*
 * Builds the ProxyType union type of the FTP module from three single-value finite members:
 * STREAM, SOCKS5 and HTTP. The type exists with no members from class load, and get() fills it
 * once under the global type-initializing lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.HttpConstant;
import ballerina.ftp._2.identifiers.constants.SOCKS5;
import ballerina.ftp._2.identifiers.constants.STREAM;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProxyTypeUnion {
    private ProxyTypeUnion() {}

    /**
     * Volatile guards for the one-time build in get().
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The union made at class load with the name ProxyType and the FTP module; its members come
     * later from get().
     */
    public static final BUnionType type;

    static {
        type = new BUnionType("ProxyType", FtpModule.module, 6, false, 8589934625L);
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call made while this thread is building the type gets the partly built instance
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        // Acquired only when the build is not yet done and this thread is not already inside it.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Another thread may have built the type while this one waited for the lock.
            if (initialized) {
                return type;
            }
            initializing = true;
            // Three slots, matching indexes 0, 1 and 2 written in createMembers.
            type.setMemberTypes(createMembers(new Type[(int) 3L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 3L]));
            TypeInitializer.loadTypeAnnotations();
            // The order matters: initialized is set after annotations load, so the unlocked check
            // cannot return an incomplete union.
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Index 0 holds STREAM, 1 SOCKS5 and 2 HTTP, each a finite type over a single-element value
     * set; the HTTP value comes from a different constant class than the other two.
     */
    static Type[] createMembers(final Type[] types) {
        Set streamValues = new LinkedHashSet();
        streamValues.add(STREAM.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$STREAM$_0", "STREAM",
                streamValues, 6
        );
        Set socks5Values = new LinkedHashSet();
        socks5Values.add(SOCKS5.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$SOCKS5$_0", "SOCKS5",
                socks5Values, 6
        );
        Set httpValues = new LinkedHashSet();
        httpValues.add(HttpConstant.value);
        types[(int) 2L] = new BFiniteType(
                "$anonType$HTTP$_0", "HTTP",
                httpValues, 6
        );
        return types;
    }

    /**
     * Builds the same three members afresh for the original member list.
     */
    static Type[] createOriginalMembers(final Type[] types) {
        Set streamValues = new LinkedHashSet();
        streamValues.add(STREAM.value);
        types[(int) 0L] = new BFiniteType(
                "$anonType$STREAM$_0", "STREAM",
                streamValues, 6
        );
        Set socks5Values = new LinkedHashSet();
        socks5Values.add(SOCKS5.value);
        types[(int) 1L] = new BFiniteType(
                "$anonType$SOCKS5$_0", "SOCKS5",
                socks5Values, 6
        );
        Set httpValues = new LinkedHashSet();
        httpValues.add(HttpConstant.value);
        types[(int) 2L] = new BFiniteType(
                "$anonType$HTTP$_0", "HTTP",
                httpValues, 6
        );
        return types;
    }

}
