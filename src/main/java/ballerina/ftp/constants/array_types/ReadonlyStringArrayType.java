/*
 * Builds one array type of strings that differs from StringArrayType only in its third constructor
 * argument, true here.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Readonly array type of strings.
 */
public class ReadonlyStringArrayType {

    private ReadonlyStringArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(PredefinedTypes.TYPE_STRING, 
        (int) -1, true, 6);

    static {
        // The element type, also given to the constructor, is set again after the object exists.
        type.setElementType(PredefinedTypes.TYPE_STRING, 1, true);
    }
}
