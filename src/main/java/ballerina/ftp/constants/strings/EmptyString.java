package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the empty string as a string value for shared use.
 */
public class EmptyString {

    /**
     * The class cannot be instantiated; it only holds the shared constant.
     */
    private EmptyString() {}

    public static BString text = new BmpStringValue("");
}
