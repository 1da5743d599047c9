package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ProxyConfiguration type field default; the instance is created once
 * and shared by every reader.
 */
public class $ProxyConfiguration_$r$ProxyConfiguration$r$type {

    /**
     * The function type is written with its full package, since it has the same simple name as
     * this class.
     */
    public static FPValue function = new FPValue(
            $1ftp::$ProxyConfiguration_$r$ProxyConfiguration$r$type$lambda28$,
            ballerina.ftp._2.constants.function_types.$ProxyConfiguration_$r$ProxyConfiguration$r$type.v,
            null,
            true
    );

    private $ProxyConfiguration_$r$ProxyConfiguration$r$type() {}
}
