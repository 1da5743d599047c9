package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "initialStreamEntry" as a string value for shared use.
 */
public class InitialStreamEntry {

    /**
     * The class cannot be instantiated; it only holds the shared field name.
     */
    private InitialStreamEntry() {}

    public static BString text = new BmpStringValue("initialStreamEntry");
}
