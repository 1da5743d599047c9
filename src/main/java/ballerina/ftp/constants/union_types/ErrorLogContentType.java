/*
 * Builds the union named ErrorLogContentType from three single-value finite types:
 * RAW_AND_METADATA.value, RAW.value and MetadataConstant.value, in that order. The union object is
 * created when the class loads, and get() fills it once under the runtime's global
 * type-initialization lock. That build creates the member array, then a separately built array of
 * original members with the same contents, and then loads type annotations. Two volatile flags
 * publish the finished state and let a nested call on the building thread return without
 * rebuilding.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.MetadataConstant;
import ballerina.ftp._2.identifiers.constants.RAW;
import ballerina.ftp._2.identifiers.constants.RAW_AND_METADATA;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BUnionType;

import java.util.LinkedHashSet;
import java.util.Set;

public class ErrorLogContentType {

    private ErrorLogContentType() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The union exists from class load but has no members until the first get() completes.
     */
    public static final BUnionType type = new BUnionType("ErrorLogContentType", FtpModule.module, 6, false, 8589934625L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Case trace: a call that re-enters on the building thread sees initializing true and the
        // lock held, so it returns the union whose members may not all be set yet.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                // The array length 3 matches slots 0 to 2 filled by createMemberTypes; the two
                // sizes must change together.
                Type[] memberTypes = new Type[3];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[3];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                TypeInitializer.loadTypeAnnotations();
                // Flipped only after annotations load, so fast-path readers never see a union that
                // lacks its original members.
                initialized = true;
                initializing = false;
            }
        } finally {
            // Unlocking in finally keeps a thrown exception from leaving the global lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMemberTypes(Type[] memberTypes) {

        // RAW_AND_METADATA
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        // RAW_AND_METADATA.value goes in a one-element set, so this finite type admits only that
        // value.
        memberValueSpace0.add(RAW_AND_METADATA.value);
        memberTypes[0] = new BFiniteType("$anonType$RAW_AND_METADATA$_0", "RAW_AND_METADATA", memberValueSpace0, 6);

        // RAW
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(RAW.value);
        memberTypes[1] = new BFiniteType("$anonType$RAW$_0", "RAW", memberValueSpace1, 6);

        // METADATA
        Set<Object> memberValueSpace2 = new LinkedHashSet<>();
        // The value for this member comes from MetadataConstant in the strings package rather than
        // from the identifiers constants.
        memberValueSpace2.add(MetadataConstant.value);
        memberTypes[2] = new BFiniteType("$anonType$METADATA$_0", "METADATA", memberValueSpace2, 6);

    }

    /**
     * Each finite type here is a new object equal to its counterpart in createMemberTypes; nothing
     * is shared between the two arrays.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // RAW_AND_METADATA
        Set<Object> memberValueSpace0 = new LinkedHashSet<>();
        memberValueSpace0.add(RAW_AND_METADATA.value);
        originalMemberTypes[0] = new BFiniteType("$anonType$RAW_AND_METADATA$_0", "RAW_AND_METADATA", memberValueSpace0, 6);

        // RAW
        Set<Object> memberValueSpace1 = new LinkedHashSet<>();
        memberValueSpace1.add(RAW.value);
        originalMemberTypes[1] = new BFiniteType("$anonType$RAW$_0", "RAW", memberValueSpace1, 6);

        // METADATA
        Set<Object> memberValueSpace2 = new LinkedHashSet<>();
        memberValueSpace2.add(MetadataConstant.value);
        originalMemberTypes[2] = new BFiniteType("$anonType$METADATA$_0", "METADATA", memberValueSpace2, 6);
    }

}
