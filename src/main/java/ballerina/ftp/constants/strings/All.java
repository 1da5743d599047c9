package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "ALL" as a string value for shared use.
 */
public class All {

    private All() {}

    public static BString text = new BmpStringValue("ALL");

    /**
     * Other names callers read the same value under.
     */
    public static BString value = text;
    /**
     * All three names refer to one object, so reference comparisons between them hold.
     */
    public static BString s = text;
}
