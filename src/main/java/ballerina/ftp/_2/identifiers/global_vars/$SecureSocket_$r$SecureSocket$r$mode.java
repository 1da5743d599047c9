/*
 * Holds in static v one FPValue, made at class load, that joins $1ftp's lambda34 adapter with the
 * SecureSocket mode function type.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $SecureSocket_$r$SecureSocket$r$mode {

    public static FPValue v = new FPValue(
            $1ftp::$SecureSocket_$r$SecureSocket$r$mode$lambda34$,
            ballerina.ftp._2.constants.function_types.$SecureSocket_$r$SecureSocket$r$mode.v,
            null,
            true
    );

    private $SecureSocket_$r$SecureSocket$r$mode() {}
}
