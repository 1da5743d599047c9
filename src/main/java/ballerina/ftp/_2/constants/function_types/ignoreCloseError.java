/*
 * Describes ignoreCloseError at runtime, built in a static initializer: a single required
 * closeResult of ErrorOrNilUnionType and a nil return.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class ignoreCloseError {
    public static FunctionType functionType;
    static {
        Parameter[] params = new Parameter[1];
            params[(int) 0L] = new Parameter("closeResult", false,
                    null, ErrorOrNilUnionType.get());
        // TYPE_NULL as the return type means the function yields nil, whether or not closeResult
        // held an error.
        functionType = new BFunctionType(FtpModule.module, params, null,
                PredefinedTypes.TYPE_NULL, 536870944L,
                "ignoreCloseError");
    }
    public static FunctionType v = functionType;
}
