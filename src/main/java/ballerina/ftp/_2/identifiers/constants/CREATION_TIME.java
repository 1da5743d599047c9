package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "CREATION_TIME" as a string value for shared use.
 */
public class CREATION_TIME {

    private CREATION_TIME() {}

    /**
     * One instance is built when the class loads and shared by all readers.
     */
    public static BString value = new BmpStringValue("CREATION_TIME");
}
