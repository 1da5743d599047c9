/*
 * Provides the Ballerina string "password" as one shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class PasswordKey {

    private PasswordKey() {}

    public static BString s = new BmpStringValue("password");
}
