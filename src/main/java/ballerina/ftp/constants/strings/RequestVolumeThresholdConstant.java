/*
 * Provides the Ballerina string "requestVolumeThreshold" as one shared static value for reuse
 * elsewhere.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class RequestVolumeThresholdConstant {

    private RequestVolumeThresholdConstant() {}

    public static BString s = new BmpStringValue("requestVolumeThreshold");
}
