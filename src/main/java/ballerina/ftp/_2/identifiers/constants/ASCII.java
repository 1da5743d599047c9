package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "ASCII" as a string value for shared use.
 */
public class ASCII {

    private ASCII() {}

    /**
     * v is set from this object once, at class load, so it does not follow any later reassignment.
     */
    public static BString value = new BmpStringValue("ASCII");

    /**
     * Other names callers read the same value under.
     */
    public static BString v = value;
}
