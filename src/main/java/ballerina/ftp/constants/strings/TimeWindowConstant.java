/*
 * Provides the Ballerina string "timeWindow" as one shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TimeWindowConstant {

    private TimeWindowConstant() {}

    public static BString s = new BmpStringValue("timeWindow");
}
