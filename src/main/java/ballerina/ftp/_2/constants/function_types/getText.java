/*
 * Holds the getText signature, built once when the class loads: a Client endpoint and a string
 * path, both required, returning StringOrError.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrError;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class getText {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
        // The null third argument gives the signature no rest parameter, and the flag value is the
        // same one used by getBytes and isDirectory.
        functionType = new BFunctionType(FtpModule.module, params, null,
                StringOrError.get(), 536870944L,
                "getText");
    }
    /**
     * Assigned after the static block runs, so it holds the same object as functionType.
     */
    public static FunctionType v = functionType;
}
