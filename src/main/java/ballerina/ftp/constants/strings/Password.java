package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "PASSWORD" as a string value for shared use.
 */
public class Password {

    private Password() {}

    /**
     * This is created once when the class loads, and the alias below points at this same object.
     */
    public static BString text = new BmpStringValue("PASSWORD");

    /**
     * Other names callers read the same value under.
     */
    public static BString s = text;
}
