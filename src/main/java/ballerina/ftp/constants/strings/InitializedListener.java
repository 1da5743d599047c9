package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

/**
 * Holds "initializedListener", the closure map key of the listener a poll task works on.
 */
public class InitializedListener {

    private InitializedListener() {}

    /**
     * This must match the exact key under which the listener is stored in the closure map.
     */
    public static BString text = new BmpStringValue("initializedListener");
}
