package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ClientConfiguration host field default; the instance is created once
 * and shared by every reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$host {

    /**
     * The function_types class is named by its full package, since an import of it would collide
     * with this class's own simple name.
     */
    public static FPValue host = new FPValue(
            $1ftp::$ClientConfiguration_$r$ClientConfiguration$r$host$lambda42$,
            ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$host.v,
            null,
            true
    );

    private $ClientConfiguration_$r$ClientConfiguration$r$host() {}
}
