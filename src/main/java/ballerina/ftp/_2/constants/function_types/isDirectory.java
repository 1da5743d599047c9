/*
 * Builds the isDirectory signature when the class loads, from a required Client endpoint and a
 * string path, with BooleanOrError as the return type.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.BooleanOrError;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class isDirectory {
    public static FunctionType functionType;
    static {
        // The array length must match the number of filled slots, because an unfilled slot would
        // leave a null Parameter in the signature.
        Parameter[] params = new Parameter[2];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
        functionType = new BFunctionType(FtpModule.module, params, null,
                BooleanOrError.get(), 536870944L,
                "isDirectory");
    }
    public static FunctionType v = functionType;
}
