package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "RAW" as a string value for shared use.
 */
public class RAW {

    private RAW() {}

    /**
     * A single instance is built when the class loads and shared by all readers.
     */
    public static BString value = new BmpStringValue("RAW");
}
