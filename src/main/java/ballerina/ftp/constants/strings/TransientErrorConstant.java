/*
 * Holds the Ballerina string "TRANSIENT_ERROR", with s initialized to the same object as value.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class TransientErrorConstant {

    private TransientErrorConstant() {}

    public static BString value = new BmpStringValue("TRANSIENT_ERROR");
    public static BString s = value;
}
