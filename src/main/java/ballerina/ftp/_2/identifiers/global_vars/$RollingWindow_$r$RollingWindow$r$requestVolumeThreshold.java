/*
 * One FPValue, made at class load and kept in static v, pairs the lambda18 adapter, which calls
 * the RollingWindow requestVolumeThreshold target, with that target's function type.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $RollingWindow_$r$RollingWindow$r$requestVolumeThreshold {

    public static FPValue v = new FPValue(
            $1ftp::$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold$lambda18$,
            ballerina.ftp._2.constants.function_types.$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold.v,
            null,
            true
    );

    private $RollingWindow_$r$RollingWindow$r$requestVolumeThreshold() {}
}
