/*
 * Builds putXml's signature once at class load. Unlike putCsv and putJson, its content type is
 * constructed on the spot rather than taken from a shared getter.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp.constants.union_types.FileWriteOptionType;
import ballerina.ftp.constants.union_types.XmlItemUnion;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BXmlType;

/**
 * Runtime signature for putXml. It takes a Client endpoint, a path, the XML content and a write
 * option, and returns FtpErrorOrNullUnion.
 */
public class putXml {
    public static FunctionType functionType;
    static {
        // The four slots hold the endpoint, path, content and option, in that call order; a
        // shorter array would throw at the index 3 assignment.
        Parameter[] params = new Parameter[4];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
            // An XML type constrained to XmlItemUnion. The false second argument to BXmlType marks
            // it as not read-only.
            params[(int) 2L] = new Parameter("content", false,
                    null, new BXmlType(XmlItemUnion.get(), false));
            params[(int) 3L] = new Parameter("option", false,
                    null, FileWriteOptionType.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "putXml");
    }
    /**
     * Reads functionType only after the static block has assigned it.
     */
    public static FunctionType v = functionType;
}
