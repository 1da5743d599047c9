/*
 * Builds one array type whose elements are themselves the string array type from StringArrayType.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Two-dimensional array type whose elements are string arrays.
 */
public class NestedStringArrayTypes {

    private NestedStringArrayTypes() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(6, 
        (int) -1, false, true);
    /**
     * arrayType refers to the same object as type.
     */
    public static BArrayType arrayType = type;

    static {
        // Reading StringArrayType.type loads that class first, so its element type is already set
        // when it becomes this element.
        type.setElementType(ballerina.ftp.constants.array_types.StringArrayType.type, 2, false);
    }
}
