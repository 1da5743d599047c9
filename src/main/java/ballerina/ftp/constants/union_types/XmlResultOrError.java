/*
 * Lazily builds a union of an xml type, the getXml record and the ftp Error. Its flattened list
 * has three members, while the original list has only two, with XmlOrRecordUnion standing for the
 * xml type and record together. get fills both lists under the runtime's global type lock and
 * raises the volatile initialized flag only after annotations load.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp._2.types.record_types.$anonType$getXml$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

/**
 * Lazily built union of xml, the getXml record and the ftp Error, built with no module.
 */
public class XmlResultOrError {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("", null,
        4, false, 0L);

    private XmlResultOrError() {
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
                // Three flattened slots against two original ones, because the first original
                // member spans the first two here.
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
        // A fresh xml type is constructed over XmlItemUnion, whose get may initialize it first on
        // this thread.
        varName[(int) 0L] = new BXmlType(XmlItemUnion.get(), false);
        varName[(int) 1L] = $anonType$getXml$_0.get();
        varName[(int) 2L] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    }

    static void createOriginalMembers(Type[] varName) {
        // The nested union stands in the original list where the member list has the xml type and
        // the record.
        varName[(int) 0L] = XmlOrRecordUnion.get();
        varName[(int) 1L] = ballerina.ftp._2.constants.type_ref_types.Error.get();
    }
}
