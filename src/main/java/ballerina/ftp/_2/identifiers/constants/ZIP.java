package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "ZIP" as a string value for shared use.
 */
public class ZIP {

    private ZIP() {}

    /**
     * v is copied from this object at class load, so reassigning value afterwards leaves v
     * unchanged.
     */
    public static BString value = new BmpStringValue("ZIP");

    /**
     * Other names callers read the same value under.
     */
    public static BString v = value;
}
