package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ListenerConfiguration path field default; the instance is created once
 * and shared by every reader.
 */
public class $ListenerConfiguration_$r$ListenerConfiguration$r$path {

    /**
     * The lambda and function type must both describe the path field; swapping one for another
     * field's would still compile.
     */
    public static FPValue function = new FPValue(
            $1ftp::$ListenerConfiguration_$r$ListenerConfiguration$r$path$lambda10$,
            ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$path.v,
            null,
            true
    );

    private $ListenerConfiguration_$r$ListenerConfiguration$r$path() {}
}
