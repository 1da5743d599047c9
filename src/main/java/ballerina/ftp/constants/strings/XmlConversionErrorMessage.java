/*
 * Holds the Ballerina string "Failed to convert record to XML: ", a message prefix that ends in a
 * colon and a space.
 */
package ballerina.ftp.constants.strings;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class XmlConversionErrorMessage {

    private XmlConversionErrorMessage() {}

    public static BString value = new BmpStringValue("Failed to convert record to XML: ");
}
