/*
 * Builds the union named "Protocol" from three finite types, each admitting one value: SFTP.value,
 * FTPS.value and Ftp.value, in that order. The union object is created at class load, and get()
 * fills it once under the runtime's global type-initialization lock. A volatile initialized flag
 * lets later calls skip locking entirely. The initializing flag, together with a lock-holder
 * check, lets a nested call on the building thread return the partly built union.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.Ftp;
import ballerina.ftp._2.identifiers.constants.FTPS;
import ballerina.ftp._2.identifiers.constants.SFTP;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProtocolType {

    private ProtocolType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The runtime name given here is "Protocol", not the Java class name; the members stay empty
     * until get() completes.
     */
    public static final BUnionType type = new BUnionType("Protocol", FtpModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Case trace: another thread arriving mid-build fails this check because it does not hold
        // the lock, so it waits at lock() and then sees initialized true.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // Sized 3 to match slots 0 to 2 in createMemberTypes; adding a protocol means
                // growing both arrays.
                Type[] memberTypes = new Type[3];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[3];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();
                // Set only after annotations load, so a thread passing the first check always gets
                // a complete union.
                initialized = true;
                initializing = false;
            }
        } finally {
            // Unlocking in finally means a thrown exception leaves the lock free and initialized
            // false, so another call can retry.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        // SFTP
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        // The one-element set makes this finite type admit only SFTP.value.
        memberValueSpace0.add(SFTP.value);
        memberTypes[0] = new BFiniteType("$anonType$SFTP$_0", "SFTP", memberValueSpace0, 6);

        // FTPS
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(FTPS.value);
        memberTypes[1] = new BFiniteType("$anonType$FTPS$_0", "FTPS", memberValueSpace1, 6);

        // FTP
        Set<Object> memberValueSpace2 = new LinkedHashSet<>();
        memberValueSpace2.add(Ftp.value);
        // The FTP member comes from the Ftp class in the strings package, while SFTP and FTPS come
        // from the identifiers constants.
        memberTypes[2] = new BFiniteType("$anonType$FTP$_0", "FTP", memberValueSpace2, 6);

    }

    /**
     * Builds fresh sets and BFiniteType objects that mirror createMemberTypes in value and order.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // SFTP
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        memberValueSpace0.add(SFTP.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$SFTP$_0", "SFTP", memberValueSpace0, 6);

        // FTPS
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(FTPS.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$FTPS$_0", "FTPS", memberValueSpace1, 6);

        // FTP
        Set<Object> memberValueSpace2 = new LinkedHashSet<>();
        memberValueSpace2.add(Ftp.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$FTP$_0", "FTP", memberValueSpace2, 6);
    }

}
