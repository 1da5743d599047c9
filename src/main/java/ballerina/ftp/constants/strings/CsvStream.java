package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the field name "csvStream" as a string value for shared use.
 */
public class CsvStream {

    /**
     * The class cannot be instantiated; it only holds the shared field name.
     */
    private CsvStream() {}

    public static BString text = new BmpStringValue("csvStream");
}
