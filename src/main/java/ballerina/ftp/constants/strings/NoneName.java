package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds "none", the value of the NO transfer compression.
 */
public class NoneName {

    private NoneName() {}

    /**
     * This is created once when the class loads, and the alias below points at this same object.
     */
    public static BString text = new BmpStringValue("none");

    /**
     * Other names callers read the same value under.
     */
    public static BString s = text;
}
