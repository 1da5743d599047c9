/*
 * Creates at class load the FPValue held in static v, joining $1ftp's lambda31 adapter with the
 * SocketConfig ftpDataTimeout function type constant.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $SocketConfig_$r$SocketConfig$r$ftpDataTimeout {

    public static FPValue v = new FPValue(
            $1ftp::$SocketConfig_$r$SocketConfig$r$ftpDataTimeout$lambda31$,
            ballerina.ftp._2.constants.function_types.$SocketConfig_$r$SocketConfig$r$ftpDataTimeout.v,
            null,
            true
    );

    private $SocketConfig_$r$SocketConfig$r$ftpDataTimeout() {}
}
