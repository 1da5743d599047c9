/*
 * Builds a single shared array type whose elements are the FailureCategoryUnion type; it is
 * created with its read-only flag false, and type and t refer to it.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type of {@code FailureCategoryUnion} elements.
 */
public class FailureCategoryArrayType {

    private FailureCategoryArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(6, 
        (int) -1, false, false);
    public static BArrayType t = type;

    static {
        // The element type is attached in the static initializer after the array type is
        // constructed.
        type.setElementType(ballerina.ftp.constants.union_types.FailureCategoryUnion.get(), 1, true);
    }
}
