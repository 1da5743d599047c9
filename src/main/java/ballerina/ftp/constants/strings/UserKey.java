/*
 * Provides the Ballerina string "user" as one shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class UserKey {

    private UserKey() {}

    public static BString s = new BmpStringValue("user");
}
