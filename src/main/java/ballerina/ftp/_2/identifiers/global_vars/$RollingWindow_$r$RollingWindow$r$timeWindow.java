/*
 * Keeps in static v an FPValue built once at class load from $1ftp's lambda17 adapter and the
 * RollingWindow timeWindow function type constant.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $RollingWindow_$r$RollingWindow$r$timeWindow {

    public static FPValue v = new FPValue(
            $1ftp::$RollingWindow_$r$RollingWindow$r$timeWindow$lambda17$,
            ballerina.ftp._2.constants.function_types.$RollingWindow_$r$RollingWindow$r$timeWindow.v,
            null,
            true
    );

    private $RollingWindow_$r$RollingWindow$r$timeWindow() {}
}
