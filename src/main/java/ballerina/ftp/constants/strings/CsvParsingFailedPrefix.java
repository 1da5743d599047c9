package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Message prefix for a CSV parse failure; the file path follows.
 */
public class CsvParsingFailedPrefix {

    private CsvParsingFailedPrefix() {}

    /**
     * The trailing space is kept so that the appended path reads as a separate word.
     */
    public static BString text = new BmpStringValue("Failed to parse CSV content from file: ");
}
