package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "ANY" as a string value for shared use.
 */
public class ANY {

    private ANY() {}

    /**
     * v is copied from this same object at class load, so reassigning value afterwards leaves v
     * unchanged.
     */
    public static BString value = new BmpStringValue("ANY");

    /**
     * Other names callers read the same value under.
     */
    public static BString v = value;
}
