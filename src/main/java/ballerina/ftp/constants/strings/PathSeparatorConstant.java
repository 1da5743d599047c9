/*
 * Provides the one-character Ballerina string "/" as a shared static value for reuse.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class PathSeparatorConstant {

    private PathSeparatorConstant() {}

    public static BString s = new BmpStringValue("/");
}
