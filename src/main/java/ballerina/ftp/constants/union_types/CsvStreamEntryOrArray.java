/*
 * Builds an unnamed two-member union of the record type returned by
 * $anonType$value$ContentCsvStreamEntry$_0.get() and the AnydataArrayType array type. get()
 * attaches both member arrays once, under the shared type-initialization lock. The volatile flags
 * make only a finished build visible to other threads.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$value$ContentCsvStreamEntry$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class CsvStreamEntryOrArray {

    private CsvStreamEntryOrArray() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * Created with an empty name and a flags value of 0; the union has no members until get() has
     * run.
     */
    public static final BUnionType type = new BUnionType("", FtpModule.module, 6, false, 0L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // The thread already building gets the incomplete union back, which ends the recursion if
        // building a member leads back into this get().
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // Other threads block here until the build finishes, then skip it because initialized is
        // true.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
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

        // This member is read through the record type's get(), unlike the array member below,
        // which is taken straight from its static field.
        Type memberType0 = $anonType$value$ContentCsvStreamEntry$_0.get();
        memberTypes[0] = memberType0;

        Type memberType1 = ballerina.ftp.constants.array_types.AnydataArrayType.type;
        memberTypes[1] = memberType1;

    }

    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // Fetched again instead of copied from memberTypes, so both arrays refer to whatever get()
        // returns.
        Type originalMember0 = $anonType$value$ContentCsvStreamEntry$_0.get();
        originalMemberTypes[0] = originalMember0;

        Type originalMember1 = ballerina.ftp.constants.array_types.AnydataArrayType.type;
        originalMemberTypes[1] = originalMember1;
    }

}
