package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ClientConfiguration laxDataBinding field default; the instance is created once
 * and shared by every reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding {

    /**
     * Class initialization builds this instance at most once, even when several threads read the
     * field for the first time together.
     */
    public static FPValue laxDataBinding = new FPValue(
            $1ftp::$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding$lambda39$,
            ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding.v,
            null,
            true
    );

    private $ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding() {}
}
