/*
 * Builds an anonymous union of the FTP module that holds either a stream of read-only byte arrays
 * completing with IoErrorOrNullUnion, or the module's Error type. get() builds its members lazily
 * under the global type lock. On the first build it also builds IoErrorOrNullUnion and Error
 * through their own get() calls.
 */
package ballerina.ftp.constants.union_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.array_types.ReadonlyByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.Error;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BUnionType;

public class StreamErrorUnion {

    private StreamErrorUnion() {}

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
            Type[] memberTypes = new Type[2];
            createMembers(memberTypes);
            t.setMemberTypes(memberTypes);
            Type[] originalMemberTypes = new Type[2];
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
        type = new BUnionType("", FtpModule.module, 0, false, 0);
    }

    static void createMembers(Type[] types) {
        // The stream's element type is an intersection of ByteArrayType.t and readonly whose
        // effective type is ReadonlyByteArrayType.t. The second BStreamType argument,
        // IoErrorOrNullUnion, is the completion type.
        types[0] = new BStreamType(new BIntersectionType("", FtpModule.module, new Type[]{
            ByteArrayType.t, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.t, 6, true), IoErrorOrNullUnion.get());
        types[1] = Error.get();
    }

    /**
     * Repeats the construction of createMembers with new BStreamType and BIntersectionType
     * objects, so members and original members are equal in structure but not the same instances.
     */
    static void createOriginalMembers(Type[] types) {
        types[0] = new BStreamType(new BIntersectionType("", FtpModule.module, new Type[]{
            ByteArrayType.t, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.t, 6, true), IoErrorOrNullUnion.get());
        types[1] = Error.get();
    }
}
