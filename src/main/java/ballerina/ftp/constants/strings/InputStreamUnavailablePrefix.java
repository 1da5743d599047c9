package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message prefix used when there is no byte stream to parse; the file path follows.
 */
public class InputStreamUnavailablePrefix {

    private InputStreamUnavailablePrefix() {}

    /**
     * The trailing space is kept so that the appended file path reads as a separate word.
     */
    public static BString text = new BmpStringValue("Input stream is not available for file: ");
}
