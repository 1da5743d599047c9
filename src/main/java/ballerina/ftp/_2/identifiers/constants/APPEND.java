package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "APPEND" as a string value for shared use.
 */
public class APPEND {

    private APPEND() {}

    /**
     * v takes this object when the class loads, so a later reassignment of value leaves v
     * unchanged.
     */
    public static BString value = new BmpStringValue("APPEND");

    /**
     * Other names callers read the same value under.
     */
    public static BString v = value;
}
