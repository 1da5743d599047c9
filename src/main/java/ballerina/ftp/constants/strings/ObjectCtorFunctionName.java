package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "$map$objectCtor_function" as a string value for shared use.
 */
public class ObjectCtorFunctionName {

    private ObjectCtorFunctionName() {}

    /**
     * The dollar signs are part of the key and must be kept exactly as written.
     */
    public static BString text = new BmpStringValue("$map$objectCtor_function");
}
