/*
 * Defines the runtime signature for getInputContent, built at class load. It takes a string path,
 * content typed as the stream, string, XML or JSON union, and an optional boolean compressInput,
 * and it returns an InputContent value.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.InputContent;
import ballerina.ftp.constants.union_types.StreamStringXmlJsonUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getInputContent {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[3];
            params[(int) 0L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
            params[(int) 1L] = new Parameter("content", false,
                    null, StreamStringXmlJsonUnion.get());
            // Unlike the first two parameters, this one passes true and names a default function,
            // so callers may leave compressInput out.
            params[(int) 2L] = new Parameter("compressInput", true,
                    "$getInputContent_compressInput", PredefinedTypes.TYPE_BOOLEAN);
        functionType = new BFunctionType(FtpModule.module, params, null,
                InputContent.get(), 536870944L,
                "getInputContent");
    }
    public static FunctionType v = functionType;
}
