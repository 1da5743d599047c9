package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "SOCKS5" as a string value for shared use.
 */
public class SOCKS5 {

    private SOCKS5() {}

    /**
     * One instance is created when the class loads and shared by every reader.
     */
    public static BString value = new BmpStringValue("SOCKS5");
}
