/*
 * Provides the Ballerina string "port" as one shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class PortKey {

    private PortKey() {}

    public static BString s = new BmpStringValue("port");
}
