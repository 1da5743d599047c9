/*
 * Builds on first use the union for a stream entry record result, drawing its error type from the
 * io module rather than ftp. The three flattened members are the record, io's Error and nil. The
 * two original members keep io's error-or-null pairing as IoErrorOrNullUnion. get fills both lists
 * under the global type lock and publishes the result through a volatile flag.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.types.record_types.$anonType$return$externGetStreamEntryRecord$_0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamEntryRecordResult {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", FtpModule.module,
        5, false, 0L);

    private StreamEntryRecordResult() {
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
                // Three flattened slots, one more than the original list, since the nested union
                // is spelled out here as its error and nil parts.
                Type[] types = new Type[(int) 3L];
                createMembers(types);
                type.setMemberTypes(types);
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
        varName[(int) 0L] = $anonType$return$externGetStreamEntryRecord$_0.get();
        // Refers to the io module's Error type, which differs from the ftp Error used in the
        // sibling stream result unions.
        varName[(int) 1L] = ballerina.io._1.constants.type_ref_types.Error.get();
        // Nil appears as its own member here, while the original list carries it inside
        // IoErrorOrNullUnion.
        varName[(int) 2L] = PredefinedTypes.TYPE_NULL;
    }

    static void createOriginalMembers(Type[] varName) {
        varName[(int) 0L] = $anonType$return$externGetStreamEntryRecord$_0.get();
        // Its get may run that union's setup first, re-entering the global lock on this thread.
        varName[(int) 1L] = IoErrorOrNullUnion.get();
    }
}
