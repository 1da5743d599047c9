package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message logged when a listener poll returns an error.
 */
public class PollErrorMessage {

    private PollErrorMessage() {}

    /**
     * This is fixed text with no trailing space, unlike the prefix messages.
     */
    public static BString text = new BmpStringValue("Error while polling the listener path");
}
