/*
 * Provides the Ballerina string "database" as one shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class DatabaseKey {

    private DatabaseKey() {}

    public static BString s = new BmpStringValue("database");
}
