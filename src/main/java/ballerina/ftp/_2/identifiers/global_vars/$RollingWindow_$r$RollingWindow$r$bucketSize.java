/*
 * Creates, when the class first loads, the FPValue in static v that joins $1ftp's lambda16 adapter
 * with the RollingWindow bucketSize function type constant.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $RollingWindow_$r$RollingWindow$r$bucketSize {

    public static FPValue v = new FPValue(
            $1ftp::$RollingWindow_$r$RollingWindow$r$bucketSize$lambda16$,
            ballerina.ftp._2.constants.function_types.$RollingWindow_$r$RollingWindow$r$bucketSize.v,
            null,
            true
    );

    private $RollingWindow_$r$RollingWindow$r$bucketSize() {}
}
