package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the CircuitBreakerConfig failureThreshold field default; the instance is created once
 * and shared by every reader.
 */
public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold {

    /**
     * The field is not final, so assigning a new FPValue here replaces the value that every later
     * reader of this field gets.
     */
    public static FPValue failureThreshold = new FPValue(
            $1ftp::$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold$lambda21$,
            ballerina.ftp._2.constants.function_types.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold.v,
            null,
            true
    );

    private $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold() {}
}
