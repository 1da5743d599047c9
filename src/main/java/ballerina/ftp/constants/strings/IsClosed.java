package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "isClosed" as a string value for shared use.
 */
public class IsClosed {

    /**
     * The class cannot be instantiated; it only holds the shared field name.
     */
    private IsClosed() {}

    public static BString text = new BmpStringValue("isClosed");
}
