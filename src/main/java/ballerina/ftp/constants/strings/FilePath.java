package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "filePath" as a string value for shared use.
 */
public class FilePath {

    /**
     * The class cannot be instantiated; it only holds the shared field name.
     */
    private FilePath() {}

    public static BString text = new BmpStringValue("filePath");
}
