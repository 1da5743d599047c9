package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "EXACT_COUNT" as a string value for shared use.
 */
public class EXACT_COUNT {

    private EXACT_COUNT() {}

    /**
     * One instance is built at class load and shared by all readers.
     */
    public static BString value = new BmpStringValue("EXACT_COUNT");
}
