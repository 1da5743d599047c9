package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "initialStreamEntryConsumed" as a string value for shared use.
 */
public class InitialStreamEntryConsumed {

    private InitialStreamEntryConsumed() {}

    /**
     * The key is matched as exact text, so its spelling and case must stay as written.
     */
    public static BString text = new BmpStringValue("initialStreamEntryConsumed");
}
