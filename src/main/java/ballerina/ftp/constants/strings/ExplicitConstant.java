/*
 * Holds the Ballerina string "EXPLICIT", with value and s initialized to the same object.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ExplicitConstant {

    private ExplicitConstant() {}

    public static BString value = new BmpStringValue("EXPLICIT");
    public static BString s = value;
}
