/*
 * Builds the union named "(ballerina/task:2:DatabaseConfig & readonly)" with two intersection
 * members: MysqlConfig with readonly and PostgresqlConfig with readonly. Each intersection lists
 * its two constituents and takes the record type returned by a separate get() call as its
 * effective type. The intersections are created only while get() runs its one-time build under the
 * global type-initialization lock. That build is therefore also where MysqlConfig.get() and
 * PostgresqlConfig.get() are first called from this class.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types._ballerina_0047task_00582_0058MysqlConfig___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047task_00582_0058PostgresqlConfig___readonly_;
import ballerina.task._2.constants.type_ref_types.MysqlConfig;
import ballerina.task._2.constants.type_ref_types.PostgresqlConfig;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class DatabaseConfigReadonlyUnion {

    private DatabaseConfigReadonlyUnion() {
    }

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    /**
     * The name and the flags value 33 are passed to the constructor as given; the members stay
     * unset until get() completes.
     */
    public static final BUnionType type = new BUnionType("(ballerina/task:2:DatabaseConfig & readonly)", FtpModule.module, 6, false, 33L);

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // Returning early here stops a same-thread cycle: if one of the get() calls made while
        // building members comes back to this union, it receives the object being filled.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Only the first thread to take the lock builds; later threads see initialized already
            // true.
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[2];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);

                Type[] originalMemberTypes = new Type[2];
                createOriginalMemberTypes(originalMemberTypes);
                type.setOriginalMemberTypes(originalMemberTypes);

                // Annotations are loaded before initialized is set, so no thread on the fast path
                // sees the union before this step has finished.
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

        // MysqlConfig & readonly
        Type memberType0 = new BIntersectionType("", FtpModule.module, new Type[] { MysqlConfig.get(), PredefinedTypes.TYPE_READONLY },
                _ballerina_0047task_00582_0058MysqlConfig___readonly_.get(), 6, true);
        // The intersection above pairs MysqlConfig.get() with PredefinedTypes.TYPE_READONLY and
        // takes the matching readonly record type as its effective type; it goes in slot 0, ahead
        // of the PostgreSQL member.
        memberTypes[0] = memberType0;

        // PostgresqlConfig & readonly
        Type memberType1 = new BIntersectionType("", FtpModule.module, new Type[] { PostgresqlConfig.get(), PredefinedTypes.TYPE_READONLY },
                _ballerina_0047task_00582_0058PostgresqlConfig___readonly_.get(), 6, true);
        memberTypes[1] = memberType1;

    }

    /**
     * New BIntersectionType objects are built here rather than reusing those from
     * createMemberTypes, so the two arrays hold equal but separate instances in the same order.
     */
    static void createOriginalMemberTypes(Type[] originalMemberTypes) {
        // MysqlConfig & readonly
        Type originalMember0 = new BIntersectionType("", FtpModule.module, new Type[] { MysqlConfig.get(), PredefinedTypes.TYPE_READONLY },
                _ballerina_0047task_00582_0058MysqlConfig___readonly_.get(), 6, true);
        originalMemberTypes[0] = originalMember0;

        // PostgresqlConfig & readonly
        Type originalMember1 = new BIntersectionType("", FtpModule.module, new Type[] { PostgresqlConfig.get(), PredefinedTypes.TYPE_READONLY },
                _ballerina_0047task_00582_0058PostgresqlConfig___readonly_.get(), 6, true);
        // Slot 1 is the last one; the array from get() has length 2, so adding a member means
        // growing both arrays.
        originalMemberTypes[1] = originalMember1;
    }

}
