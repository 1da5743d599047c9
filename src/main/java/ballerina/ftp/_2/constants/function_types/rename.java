/*
 * Builds rename's three-parameter signature once when the class loads. It has the same shape as
 * move, with the two strings named origin and destination instead.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.types.object_types.Client;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Runtime signature for rename. It takes a Client endpoint, an origin path and a destination path,
 * and returns FtpErrorOrNullUnion.
 */
public class rename {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[3];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            // Index 1 holds the origin and index 2 the destination. The array index is the
            // argument position, so reordering these lines would swap which string is which.
            params[(int) 1L] = new Parameter("origin", false,
                    null, PredefinedTypes.TYPE_STRING);
            params[(int) 2L] = new Parameter("destination", false,
                    null, PredefinedTypes.TYPE_STRING);
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "rename");
    }
    /**
     * Set only after the static block has filled functionType.
     */
    public static FunctionType v = functionType;
}
