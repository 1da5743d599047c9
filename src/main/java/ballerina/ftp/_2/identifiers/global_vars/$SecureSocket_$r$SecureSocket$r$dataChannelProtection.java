/*
 * At class load, builds the FPValue in static v from the lambda33 adapter, which calls
 * $generated0's SecureSocket dataChannelProtection function, and the matching function type
 * constant.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $SecureSocket_$r$SecureSocket$r$dataChannelProtection {

    public static FPValue v = new FPValue(
            $1ftp::$SecureSocket_$r$SecureSocket$r$dataChannelProtection$lambda33$,
            ballerina.ftp._2.constants.function_types.$SecureSocket_$r$SecureSocket$r$dataChannelProtection.v,
            null,
            true
    );

    private $SecureSocket_$r$SecureSocket$r$dataChannelProtection() {}
}
