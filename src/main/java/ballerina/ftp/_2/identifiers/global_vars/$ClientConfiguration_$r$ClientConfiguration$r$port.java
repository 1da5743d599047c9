package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ClientConfiguration port field default; the instance is created once
 * and shared by every reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$port {

    /**
     * After a failed initialization, later reads of this field throw NoClassDefFoundError rather
     * than retrying the construction.
     */
    public static FPValue port = new FPValue(
            $1ftp::$ClientConfiguration_$r$ClientConfiguration$r$port$lambda41$,
            ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$port.v,
            null,
            true
    );

    private $ClientConfiguration_$r$ClientConfiguration$r$port() {}
}
