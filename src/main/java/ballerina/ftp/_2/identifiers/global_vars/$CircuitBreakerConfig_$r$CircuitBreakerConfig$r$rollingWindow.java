package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the CircuitBreakerConfig rollingWindow field default; the instance is created once
 * and shared by every reader.
 */
public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow {

    /**
     * Building this value reads the matching function_types class first; if that class fails to
     * initialize, this one fails with ExceptionInInitializerError.
     */
    public static FPValue rollingWindow = new FPValue(
            $1ftp::$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow$lambda22$,
            ballerina.ftp._2.constants.function_types.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow.v,
            null,
            true
    );

    private $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow() {}
}
