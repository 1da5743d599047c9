package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "resourcePath" as a string value for shared use.
 */
public class ResourcePath {

    private ResourcePath() {}

    /**
     * The class cannot be instantiated; it only holds the shared field name.
     */
    public static BString text = new BmpStringValue("resourcePath");
}
