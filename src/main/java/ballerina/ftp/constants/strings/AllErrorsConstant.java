/*
 * Holds the Ballerina string "ALL_ERRORS" as one shared static value for other classes.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AllErrorsConstant {

    private AllErrorsConstant() {}

    public static BString value = new BmpStringValue("ALL_ERRORS");
}
