/*
 * Builds move's three-parameter signature in a static initializer. It has the same layout as
 * rename and differs only in the names sourcePath and destinationPath and in the function name.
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
 * Runtime signature for move. It takes a Client endpoint, a source path and a destination path,
 * and returns FtpErrorOrNullUnion.
 */
public class move {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[3];
            params[(int) 0L] = new Parameter("clientEndpoint", false,
                    null, Client.get());
            // Source comes before destination in the array, and that index order is the argument
            // order. Swapping these entries would reverse the meaning of the two string arguments.
            params[(int) 1L] = new Parameter("sourcePath", false,
                    null, PredefinedTypes.TYPE_STRING);
            params[(int) 2L] = new Parameter("destinationPath", false,
                    null, PredefinedTypes.TYPE_STRING);
        functionType = new BFunctionType(FtpModule.module, params, null,
                FtpErrorOrNullUnion.get(), 536870944L,
                "move");
    }
    /**
     * Set only after the static block has filled functionType.
     */
    public static FunctionType v = functionType;
}
