package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "OVERWRITE" as a string value for shared use.
 */
public class Overwrite {

    private Overwrite() {}

    /**
     * This is created once when the class loads, and the alias below points at this same object.
     */
    public static BString s = new BmpStringValue("OVERWRITE");

    /**
     * Other names callers read the same value under.
     */
    public static BString text = s;
}
