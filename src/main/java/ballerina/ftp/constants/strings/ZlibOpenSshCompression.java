package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds "zlib@openssh.com", the value of the ZLIBOPENSSH transfer compression.
 */
public class ZlibOpenSshCompression {

    private ZlibOpenSshCompression() {}

    /**
     * This is matched as exact text, so its case and the @ suffix must stay as written.
     */
    public static BString text = new BmpStringValue("zlib@openssh.com");
}
