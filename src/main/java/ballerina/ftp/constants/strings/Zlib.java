package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds "zlib", the value of the ZLIB transfer compression.
 */
public class Zlib {

    private Zlib() {}

    /**
     * This is matched as exact text, so its lowercase spelling must stay as written.
     */
    public static BString text = new BmpStringValue("zlib");
}
