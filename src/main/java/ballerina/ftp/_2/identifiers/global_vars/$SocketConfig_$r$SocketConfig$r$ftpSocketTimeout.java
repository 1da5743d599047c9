/*
 * Holds in static v a single FPValue, made when the class loads, that pairs the lambda30 adapter
 * with the SocketConfig ftpSocketTimeout function type.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $SocketConfig_$r$SocketConfig$r$ftpSocketTimeout {

    public static FPValue v = new FPValue(
            $1ftp::$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout$lambda30$,
            ballerina.ftp._2.constants.function_types.$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout.v,
            null,
            true
    );

    private $SocketConfig_$r$SocketConfig$r$ftpSocketTimeout() {}
}
