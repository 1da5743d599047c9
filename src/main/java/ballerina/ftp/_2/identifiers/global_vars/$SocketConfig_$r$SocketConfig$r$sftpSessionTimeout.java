/*
 * At class load, wraps $1ftp's lambda29 adapter, which calls the SocketConfig sftpSessionTimeout
 * target, together with that target's function type in the FPValue kept in static v.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $SocketConfig_$r$SocketConfig$r$sftpSessionTimeout {

    public static FPValue v = new FPValue(
            $1ftp::$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout$lambda29$,
            ballerina.ftp._2.constants.function_types.$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout.v,
            null,
            true
    );

    private $SocketConfig_$r$SocketConfig$r$sftpSessionTimeout() {}
}
