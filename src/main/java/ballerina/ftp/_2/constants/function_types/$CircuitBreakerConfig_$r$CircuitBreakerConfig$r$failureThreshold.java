/*
 * Defines one FTP-module function type with no parameters whose return type is the predefined
 * float type.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning a float.
 */
public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold {

    /**
     * Uses the shared PredefinedTypes float instance as the return type, so no other module type
     * must load first.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        PredefinedTypes.TYPE_FLOAT, 32L, "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold");
}
