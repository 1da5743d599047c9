/*
 * Holds the Ballerina string "HTTP"; s is initialized from value, so both refer to one object.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class HttpConstant {

    private HttpConstant() {}

    public static BString value = new BmpStringValue("HTTP");
    public static BString s = value;
}
