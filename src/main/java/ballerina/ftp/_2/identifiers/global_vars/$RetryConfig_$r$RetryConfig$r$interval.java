/*
 * Holds in static v a single FPValue, made at class load, that joins the lambda25 adapter from
 * $1ftp with the RetryConfig interval function type constant.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$interval {

    public static FPValue v = new FPValue(
            $1ftp::$RetryConfig_$r$RetryConfig$r$interval$lambda25$,
            ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$interval.v,
            null,
            true
    );

    private $RetryConfig_$r$RetryConfig$r$interval() {}
}
