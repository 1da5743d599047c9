/*
 * Gives init a runtime type with no parameters and a nil return. It is built directly in the field
 * initializer because there is no parameter array to fill.
 */
package ballerina.ftp._2.constants.function_types;

import ballerina.ftp.constants.modules.FtpModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class init {
    public static FunctionType v = new BFunctionType(FtpModule.module, new Parameter[0],
            null, PredefinedTypes.TYPE_NULL, 32L,
            "init");
}
