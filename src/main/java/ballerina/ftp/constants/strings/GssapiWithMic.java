package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds the literal "GSSAPI_WITH_MIC" as a string value for shared use.
 */
public class GssapiWithMic {

    private GssapiWithMic() {}

    /**
     * This is created once when the class loads, and the alias below points at this same object.
     */
    public static BString text = new BmpStringValue("GSSAPI_WITH_MIC");

    /**
     * Other names callers read the same value under.
     */
    public static BString value = text;
}
