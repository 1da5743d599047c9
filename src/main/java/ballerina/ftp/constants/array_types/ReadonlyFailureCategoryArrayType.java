/*
 * Builds one shared array type with FailureCategoryUnion elements, created with its read-only flag
 * true; the element type is set in the static initializer.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Readonly array type of {@code FailureCategoryUnion} elements.
 */
public class ReadonlyFailureCategoryArrayType {

    private ReadonlyFailureCategoryArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(6, 
        (int) -1, true, false);

    static {
        type.setElementType(ballerina.ftp.constants.union_types.FailureCategoryUnion.get(), 1, true);
    }
}
