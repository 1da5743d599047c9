/*
 * Creates the runtime type for initializeLoggingConfigurations directly in a field: no parameters,
 * a nil return and flag 32L, the same shape as init and setModule.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initializeLoggingConfigurations {
    public static FunctionType v = new BFunctionType(FtpModule.module, new Parameter[0],
            null, PredefinedTypes.TYPE_NULL, 32L,
            "initializeLoggingConfigurations");
}
