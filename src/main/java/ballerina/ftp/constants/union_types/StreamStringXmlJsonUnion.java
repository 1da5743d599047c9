/*
 * Builds an anonymous union of the FTP module with four members: a stream of read-only byte arrays
 * that completes with IoErrorOrNullUnion, string, an xml type constrained by XmlItemUnion, and
 * json. As in the other union classes, the object is made at class load and get() fills in both
 * member arrays once under the global type lock.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.array_types.ReadonlyByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.types.BXmlType;

public class StreamStringXmlJsonUnion {

    private StreamStringXmlJsonUnion() {}

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static final BUnionType type;

    // Fills in the member types once, under the global type lock.
    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                return type;
            }
            initializing = true;
            BUnionType t = type;
            // Four slots, one per assignment in createMembers. If a member is added or removed,
            // this size and the one below must change with it, or the fill methods index out of
            // bounds or leave a null slot.
            Type[] memberTypes = new Type[4];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[4];
            createOriginalMembers(originalMemberTypes);
            t.setOriginalMemberTypes(originalMemberTypes);
            TypeInitializer.loadTypeAnnotations();
            initialized = true;
            initializing = false;
            return type;
        }
        finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    static {
        type = new BUnionType("", FtpModule.module, 1, false, 0);
    }

    static void createMembers(Type[] types) {
        types[0] = new BStreamType(new BIntersectionType("", FtpModule.module, new Type[]{
            ByteArrayType.t, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.t, 6, true), IoErrorOrNullUnion.get());
        types[1] = PredefinedTypes.TYPE_STRING;
        // Built fresh here, while TYPE_STRING and TYPE_JSON are shared predefined instances reused
        // by both fill methods.
        types[2] = new BXmlType(XmlItemUnion.get(), false);
        types[3] = PredefinedTypes.TYPE_JSON;
    }

    static void createOriginalMembers(Type[] types) {
        types[0] = new BStreamType(new BIntersectionType("", FtpModule.module, new Type[]{
            ByteArrayType.t, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.t, 6, true), IoErrorOrNullUnion.get());
        types[1] = PredefinedTypes.TYPE_STRING;
        types[2] = new BXmlType(XmlItemUnion.get(), false);
        types[3] = PredefinedTypes.TYPE_JSON;
    }
}
