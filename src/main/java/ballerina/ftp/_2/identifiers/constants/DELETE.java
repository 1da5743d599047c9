package ballerina.ftp._2.identifiers.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "DELETE" as a string value for shared use.
 */
public class DELETE {

    private DELETE() {}

    /**
     * A single instance is created at class load and shared by every reader.
     */
    public static BString value = new BmpStringValue("DELETE");
}
