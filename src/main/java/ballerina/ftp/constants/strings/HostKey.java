/*
 * Provides the Ballerina string "host" as one shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class HostKey {

    private HostKey() {}

    public static BString s = new BmpStringValue("host");
}
