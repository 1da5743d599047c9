package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ListenerConfiguration port field default; the instance is created once
 * and shared by every reader.
 */
public class $ListenerConfiguration_$r$ListenerConfiguration$r$port {

    /**
     * This is separate from the ClientConfiguration port holder; changing one leaves the other
     * unchanged.
     */
    public static FPValue function = new FPValue(
            $1ftp::$ListenerConfiguration_$r$ListenerConfiguration$r$port$lambda11$,
            ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$port.v,
            null,
            true
    );

    private $ListenerConfiguration_$r$ListenerConfiguration$r$port() {}
}
