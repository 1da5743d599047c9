package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the RetryConfig backOffFactor field default; the instance is created once
 * and shared by every reader.
 */
public class $RetryConfig_$r$RetryConfig$r$backOffFactor {

    /**
     * The field is named v here; callers must read backOffFactor's function through that name.
     */
    public static FPValue v = new FPValue(
            $1ftp::$RetryConfig_$r$RetryConfig$r$backOffFactor$lambda24$,
            ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$backOffFactor.v,
            null,
            true
    );

    private $RetryConfig_$r$RetryConfig$r$backOffFactor() {}
}
