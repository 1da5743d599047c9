package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "ftp" as a string value for shared use.
 */
public class Ftp {

    private Ftp() {}

    public static BString s = new BmpStringValue("ftp");

    /**
     * Other names callers read the same value under.
     */
    public static BString value = s;
    /**
     * All three names refer to one object, so reference comparisons between them hold.
     */
    public static BString text = s;
}
