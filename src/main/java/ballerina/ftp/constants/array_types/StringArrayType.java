/*
 * Builds one array type of strings, which NestedStringArrayTypes reads as its own element type.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type of strings.
 */
public class StringArrayType {

    private StringArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(PredefinedTypes.TYPE_STRING, 
        (int) -1, false, 6);
    /**
     * arrayType refers to the same object as type.
     */
    public static BArrayType arrayType = type;

    static {
        // Runs after the field initializers, so type exists when its element type is set here.
        type.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }
}
