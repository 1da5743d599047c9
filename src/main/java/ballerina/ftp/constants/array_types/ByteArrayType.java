/*
 * Builds one array type of bytes; the element type is passed to the constructor and set again in
 * the static block.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type of bytes.
 */
public class ByteArrayType {

    private ByteArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(PredefinedTypes.TYPE_BYTE, 
        (int) -1, false, 6);
    /**
     * t and arrayType both point to the same object as type, so changes through one show through
     * all three.
     */
    public static BArrayType t = type;
    public static BArrayType arrayType = type;

    static {
        // The static block runs after the three field initializers, so type is non-null here.
        type.setElementType(PredefinedTypes.TYPE_BYTE, 1, true);
    }
}
