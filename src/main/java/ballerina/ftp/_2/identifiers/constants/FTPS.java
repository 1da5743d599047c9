package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "ftps" as a string value for shared use.
 */
public class FTPS {

    private FTPS() {}

    /**
     * The text is lowercase "ftps", unlike the uppercase class name.
     */
    public static BString value = new BmpStringValue("ftps");
}
