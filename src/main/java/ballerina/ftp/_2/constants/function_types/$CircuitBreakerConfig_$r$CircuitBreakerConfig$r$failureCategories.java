/*
 * Defines one FTP-module function type with no parameters whose return type is the
 * FailureCategoryArrayType array type.
 */
package ballerina.ftp._2.constants.function_types;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Parameterless function type returning an array of {@code FailureCategoryUnion} elements.
 */
public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories {

    /**
     * Reads FailureCategoryArrayType.type directly rather than through a getter, so that class's
     * static setup, including its element type, runs before this value is built.
     */
    public static FunctionType v = 
        new BFunctionType(ballerina.ftp.constants.modules.FtpModule.module, new Parameter[]{}, null, 
        ballerina.ftp.constants.array_types.FailureCategoryArrayType.type, 32L, "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories");
}
