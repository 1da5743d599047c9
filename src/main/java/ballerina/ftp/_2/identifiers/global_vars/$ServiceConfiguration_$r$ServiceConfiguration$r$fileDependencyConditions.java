/*
 * Keeps in static v an FPValue built at class load from $1ftp's lambda47 adapter and the
 * ServiceConfiguration fileDependencyConditions function type; lambda7 serves the
 * ListenerConfiguration field of the same name.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

public class $ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions {

    public static FPValue v = new FPValue(
            $1ftp::$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions$lambda47$,
            ballerina.ftp._2.constants.function_types.$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions.v,
            null,
            true
    );

    private $ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions() {}
}
