package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "RAW_AND_METADATA" as a string value for shared use.
 */
public class RAW_AND_METADATA {

    private RAW_AND_METADATA() {}

    /**
     * One instance is created at class load and shared by every reader.
     */
    public static BString value = new BmpStringValue("RAW_AND_METADATA");
}
