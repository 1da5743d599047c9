/*
 * Builds an unnamed union of the four XML item types: element, comment, processing instruction and
 * text. It has no module, and get() fills its members once under the runtime's global
 * type-initializing lock.
 */
package ballerina.ftp.constants.union_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class XmlItemUnion {
    private XmlItemUnion() {}

    /**
     * Volatile flags for the one-time build; initialized is raised only after members and
     * annotations are in place.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type;

    static {
        // A null module and an empty name, so this union is not tied to the FTP module, unlike the
        // other unions here.
        type = new BUnionType("", null, 6, false, 0L);
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        // a re-entrant call made while this thread is building the type gets the partly built instance
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            // Four slots for the four predefined XML types written in createMembers.
            type.setMemberTypes(createMembers(new Type[(int) 4L]));
            type.setOriginalMemberTypes(createOriginalMembers(new Type[(int) 4L]));
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Each slot takes a shared predefined runtime type rather than a new instance, in the order
     * element, comment, processing instruction, text.
     */
    static Type[] createMembers(final Type[] types) {
        types[(int) 0L] = PredefinedTypes.TYPE_ELEMENT;
        types[(int) 1L] = PredefinedTypes.TYPE_COMMENT;
        types[(int) 2L] = PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        types[(int) 3L] = PredefinedTypes.TYPE_TEXT;
        return types;
    }

    static Type[] createOriginalMembers(final Type[] types) {
        types[(int) 0L] = PredefinedTypes.TYPE_ELEMENT;
        types[(int) 1L] = PredefinedTypes.TYPE_COMMENT;
        types[(int) 2L] = PredefinedTypes.TYPE_PROCESSING_INSTRUCTION;
        types[(int) 3L] = PredefinedTypes.TYPE_TEXT;
        return types;
    }

}
