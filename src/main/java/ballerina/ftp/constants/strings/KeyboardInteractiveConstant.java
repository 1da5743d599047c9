/*
 * Holds the Ballerina string "KEYBOARD_INTERACTIVE" as a single shared static value for other
 * classes.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class KeyboardInteractiveConstant {

    private KeyboardInteractiveConstant() {}

    public static BString value = new BmpStringValue("KEYBOARD_INTERACTIVE");
}
