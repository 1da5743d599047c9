/*
 * Holds the Ballerina string "AUTHENTICATION_ERROR" as a single shared static value that other
 * classes read.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class AuthenticationErrorConstant {

    private AuthenticationErrorConstant() {}

    public static BString value = new BmpStringValue("AUTHENTICATION_ERROR");
}
