/*
 * Creates the getBytes signature in a static initializer when the class loads. The parameter array
 * fixes the argument order, and the public v field exposes the result.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ByteArrayOrError;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for getBytes. It takes a Client endpoint and a string path, and returns
 * ByteArrayOrError.
 */
public class getBytes {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[2];
            // Index 0 is the first argument. Passing false with a null default name marks it as
            // required, and the path at index 1 is set up the same way.
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            params[(int) 1L] = new Parameter("path", false,
                    null, PredefinedTypes.TYPE_STRING);
        functionType = new BFunctionType(FtpModule.module, params, null,
                ByteArrayOrError.get(), 536870944L,
                "getBytes");
    }
    /**
     * Assigned after the static block has run, so it refers to the same object as functionType.
     */
    public static FunctionType v = functionType;
}
