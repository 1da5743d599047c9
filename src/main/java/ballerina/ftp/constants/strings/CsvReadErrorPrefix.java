package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message prefix for an error while reading CSV rows; the cause's message follows.
 */
public class CsvReadErrorPrefix {

    private CsvReadErrorPrefix() {}

    /**
     * The trailing space is kept so that the appended cause message reads separately.
     */
    public static BString text = new BmpStringValue("Failed to read CSV content: ");
}
