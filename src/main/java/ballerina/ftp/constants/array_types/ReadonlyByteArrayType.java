/*
 * Builds one array type of bytes that differs from ByteArrayType only in its third constructor
 * argument, true here.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Readonly array type of bytes.
 */
public class ReadonlyByteArrayType {

    private ReadonlyByteArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(PredefinedTypes.TYPE_BYTE, 
        (int) -1, true, 6);
    /**
     * t refers to the same object as type.
     */
    public static BArrayType t = type;

    static {
        // Set in the static block, which runs after the field initializers, so type exists at this
        // point.
        type.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }
}
