/*
 * Lazily constructs the union returned when the first stream entry record is fetched: a record
 * type, the ftp module's Error and nil. The flattened list spells out all three, while the
 * original list keeps the error-or-null part as the single nested FtpErrorOrNullUnion. The usual
 * double-checked locking on the runtime's global type lock fills both lists and loads annotations
 * before the volatile flag is set.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$return$externInitialGetStreamEntryRecord$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class InitialStreamEntryRecordResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", FtpModule.module,
        5, false, 0L);

    private InitialStreamEntryRecordResult() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }

        // A re-entrant call from the same thread during initialization gets the partially built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                // Three flattened members: record, ftp Error and nil.
                Type[] types = new Type[(int) 3L];
                createMembers(types);
                type.setMemberTypes(types);
                // Only two original members, because the second is itself a union.
                Type[] originalTypes = new Type[(int) 2L];
                createOriginalMembers(originalTypes);
                type.setOriginalMemberTypes(originalTypes);

                TypeInitializer.loadTypeAnnotations();

                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return type;
    }

    static void createMembers(Type[] varName) {
        varName[(int) 0L] = $anonType$return$externInitialGetStreamEntryRecord$_0.get();
        // The ftp module's own Error, not the predefined error used in ContentStreamEntryResult.
        varName[(int) 1L] = ballerina.ftp._2.constants.type_ref_types.Error.get();
        varName[(int) 2L] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] varName) {
        varName[(int) 0L] = $anonType$return$externInitialGetStreamEntryRecord$_0.get();
        // The nested union's get may set it up first, on this thread and under the same global
        // lock.
        varName[(int) 1L] = FtpErrorOrNullUnion.get();
    }
}
