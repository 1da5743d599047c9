/*
 * Provides the Ballerina string "bucketSize" as one shared static value for reuse elsewhere.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class BucketSizeConstant {

    private BucketSizeConstant() {}

    public static BString s = new BmpStringValue("bucketSize");
}
