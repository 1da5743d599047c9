/*
 * At class load, wraps $1ftp's lambda23 adapter and the RetryConfig maxWaitInterval function type
 * in one FPValue. Readers share it through static field v.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$maxWaitInterval {

    public static FPValue v = new FPValue(
            $1ftp::$RetryConfig_$r$RetryConfig$r$maxWaitInterval$lambda23$,
            ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$maxWaitInterval.v,
            null,
            true
    );

    private $RetryConfig_$r$RetryConfig$r$maxWaitInterval() {}
}
