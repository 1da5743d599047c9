package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FileInfoArrayOrError;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for list. It takes a Client endpoint and a string path, and returns
 * FileInfoArrayOrError.
 */
public class list {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
        // The return type is FileInfoArrayOrError, which is a different union from the one
        // getBytes returns.
        functionType = new BFunctionType(FtpModule.module, params, null,
                FileInfoArrayOrError.get(), 536870944L,
                "list");
    }
    public static FunctionType v = functionType;
}
