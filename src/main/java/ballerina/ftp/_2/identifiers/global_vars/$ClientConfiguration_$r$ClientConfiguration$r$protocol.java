package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ClientConfiguration protocol field default; the instance is created once
 * and shared by every reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$protocol {

    /**
     * Replacing the lambda with another numbered one while keeping this function type would pair
     * the protocol type with a different function.
     */
    public static FPValue protocol = new FPValue(
            $1ftp::$ClientConfiguration_$r$ClientConfiguration$r$protocol$lambda43$,
            ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$protocol.v,
            null,
            true
    );

    private $ClientConfiguration_$r$ClientConfiguration$r$protocol() {}
}
