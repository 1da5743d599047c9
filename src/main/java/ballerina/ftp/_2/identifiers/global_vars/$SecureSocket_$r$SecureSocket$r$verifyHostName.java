/*
 * Builds an FPValue once, when the class loads, from the lambda32 adapter and the SecureSocket
 * verifyHostName function type, and keeps it in static v.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $SecureSocket_$r$SecureSocket$r$verifyHostName {

    public static FPValue v = new FPValue(
            $1ftp::$SecureSocket_$r$SecureSocket$r$verifyHostName$lambda32$,
            ballerina.ftp._2.constants.function_types.$SecureSocket_$r$SecureSocket$r$verifyHostName.v,
            null,
            true
    );

    private $SecureSocket_$r$SecureSocket$r$verifyHostName() {}
}
