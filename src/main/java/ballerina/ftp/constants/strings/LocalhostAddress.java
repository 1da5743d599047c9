package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds "localhost", the default host of the client and listener configurations.
 */
public class LocalhostAddress {

    /**
     * The class cannot be instantiated; it only holds the shared default host.
     */
    private LocalhostAddress() {}

    public static BString s = new BmpStringValue("localhost");
}
