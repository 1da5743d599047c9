/*
 * Supplies a lazily built union for a content stream entry result: a record type, error and nil.
 * Its flattened member list has three entries while its original list has two, because the
 * original form keeps ErrorOrNilUnion as one nested member. get fills both lists under the global
 * type-initializing lock and publishes the type through a volatile flag.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$return$externGetContentStreamEntry$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class ContentStreamEntryResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", FtpModule.module,
        5, false, 0L);

    private ContentStreamEntryResult() {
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
                // Three slots against two for the original members below. For example, record plus
                // (error or nil) flattens to record, error, nil.
                Type[] types = new Type[(int) 3L];
                createMembers(types);
                type.setMemberTypes(types);
                // Two slots: the record and the nested error-or-nil union as written.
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
        varName[(int) 0L] = $anonType$return$externGetContentStreamEntry$_0.get();
        // Uses the predefined error type here rather than the ftp module's Error reference used by
        // several sibling unions.
        varName[(int) 1L] = PredefinedTypes.TYPE_ERROR;
        varName[(int) 2L] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] varName) {
        varName[(int) 0L] = $anonType$return$externGetContentStreamEntry$_0.get();
        // Calling get on the nested union may initialize it first, reusing the global lock this
        // thread already holds.
        varName[(int) 1L] = ErrorOrNilUnionType.get();
    }
}
