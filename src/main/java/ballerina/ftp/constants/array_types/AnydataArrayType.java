/*
 * Builds one array type object whose element type is the predefined anydata type.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type of anydata values.
 */
public class AnydataArrayType {

    private AnydataArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(7, 
        (int) -1, false, true);
    /**
     * t is a second name for the same object as type.
     */
    public static BArrayType t = type;

    static {
        // Runs after the field initializers above, so type already exists when its element type is
        // set.
        type.setElementType(PredefinedTypes.TYPE_ANYDATA, 1, false);
    }
}
