/*
 * Builds one array type whose elements are the FileDependencyCondition reference type.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type of {@code FileDependencyCondition} records.
 */
public class FileDependencyConditionArrayType {

    private FileDependencyConditionArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(6, 
        (int) -1, false, false);
    /**
     * t refers to the same object as type.
     */
    public static BArrayType t = type;

    static {
        // Calling FileDependencyCondition.get() here makes that type finish its setup before it
        // becomes this array's element type.
        type.setElementType(ballerina.ftp._2.constants.type_ref_types.FileDependencyCondition.get(), 1, false);
    }
}
