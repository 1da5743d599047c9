/*
 * Holds the Ballerina string "CONNECTION_ERROR"; both fields are initialized to the same string
 * object, so either name reads it.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ConnectionErrorConstant {

    private ConnectionErrorConstant() {}

    public static BString value = new BmpStringValue("CONNECTION_ERROR");
    public static BString s = value;
}
