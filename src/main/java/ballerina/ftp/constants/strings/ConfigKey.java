/*
 * Provides the Ballerina string "config" as one shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class ConfigKey {

    private ConfigKey() {}

    public static BString value = new BmpStringValue("config");
}
