/*
 * Builds one FPValue when the class loads and keeps it in static field v; it pairs $1ftp's
 * lambda26 adapter with the RetryConfig count function type.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $RetryConfig_$r$RetryConfig$r$count {

    public static FPValue v = new FPValue(
            $1ftp::$RetryConfig_$r$RetryConfig$r$count$lambda26$,
            ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$count.v,
            null,
            true
    );

    private $RetryConfig_$r$RetryConfig$r$count() {}
}
