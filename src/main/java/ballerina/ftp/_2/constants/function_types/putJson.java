/*
 * Creates the putJson runtime type at class load from four required parameters. It keeps putCsv's
 * layout, so the parameter at index 3 is the FileWriteOptionType option.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp.constants.union_types.FileWriteOptionType;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for putJson. It takes a Client endpoint, a path, the content and a write
 * option, and returns FtpErrorOrNullUnion.
 */
public class putJson {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[4];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
            // Content is declared as a plain string here rather than a JSON type, so the signature
            // accepts any string value in this position.
            params[(int) 2L] = new Parameter("content", false,
                    null, PredefinedTypes.TYPE_STRING);
            params[(int) 3L] = new Parameter("option", false,
                    null, FileWriteOptionType.get());
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "putJson");
    }
    /**
     * Assigned after the static block, so it is the same object as functionType rather than null.
     */
    public static FunctionType v = functionType;
}
