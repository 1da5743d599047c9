package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "sftp" as a string value for shared use.
 */
public class SFTP {

    private SFTP() {}

    /**
     * The text is lowercase "sftp", unlike the uppercase class name.
     */
    public static BString value = new BmpStringValue("sftp");
}
