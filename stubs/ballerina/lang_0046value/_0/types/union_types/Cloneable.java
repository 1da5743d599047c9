// Stand-in for the lang.value module's Cloneable type: readonly|xml|Cloneable[]|map<Cloneable>|table<map<Cloneable>>.
package ballerina.lang_0046value._0.types.union_types;

import ballerina.lang_0046value._0.$_init;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

/**
 * The recursive union of values that can be cloned; the shared instance is filled in by get().
 * Tables are not modelled, so that member is left out.
 */
public class Cloneable {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("Cloneable", $_init.$currentModule, 0, false, 0L);

    private Cloneable() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant call from the thread building the members (the list and map members refer back here).
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                Type[] memberTypes = new Type[4];
                createMemberTypes(memberTypes);
                type.setMemberTypes(memberTypes);
                Type[] originalMemberTypes = new Type[4];
                createMemberTypes(originalMemberTypes);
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

    static void createMemberTypes(Type[] types) {
        types[0] = PredefinedTypes.TYPE_READONLY;
        types[1] = new BXmlType(PredefinedTypes.TYPE_ANYDATA, false);
        types[2] = new BArrayType(type, -1, false, 0);
        types[3] = new BMapType(type, false);
    }
}
