package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the CircuitBreakerConfig failureCategories field default; the instance is created once
 * and shared by every reader.
 */
public class $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories {

    /**
     * The function type is written with its full package because it shares this class's simple
     * name; importing it would clash with this declaration.
     */
    public static FPValue failureCategories = new FPValue(
            $1ftp::$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories$lambda19$,
            ballerina.ftp._2.constants.function_types.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories.v,
            null,
            true
    );

    private $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories() {}
}
