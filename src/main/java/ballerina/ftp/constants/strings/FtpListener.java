package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "ftpListener" as a string value for shared use.
 */
public class FtpListener {

    /**
     * The class cannot be instantiated; it only holds the shared field name.
     */
    private FtpListener() {}

    public static BString text = new BmpStringValue("ftpListener");
}
