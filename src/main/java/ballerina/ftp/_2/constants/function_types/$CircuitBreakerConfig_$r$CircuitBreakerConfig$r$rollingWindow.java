/*
 * Defines one FTP-module function type with no parameters whose return type is the RollingWindow
 * reference type.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning {@code RollingWindow}.
 */
public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow {

    /**
     * RollingWindow.get() is called when this class loads, so that reference type is set up before
     * this function type exists.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        ballerina.ftp._2.constants.type_ref_types.RollingWindow.get(), 32L, "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow");
}
