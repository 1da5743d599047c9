package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ClientConfiguration fileTransferMode field default; the instance is created once
 * and shared by every reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode {

    /**
     * Callers read this value by the name fileTransferMode, so renaming the public field breaks
     * every reference to it.
     */
    public static FPValue fileTransferMode = new FPValue(
            $1ftp::$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode$lambda37$,
            ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode.v,
            null,
            true
    );

    private $ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode() {}
}
