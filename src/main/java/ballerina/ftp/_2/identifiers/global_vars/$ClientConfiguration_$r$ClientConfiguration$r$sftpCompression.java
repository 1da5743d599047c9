package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ClientConfiguration sftpCompression field default; the instance is created once
 * and shared by every reader.
 */
public class $ClientConfiguration_$r$ClientConfiguration$r$sftpCompression {

    /**
     * The field is public and not final; any code may replace the shared instance, and readers
     * after that see the replacement.
     */
    public static FPValue sftpCompression = new FPValue(
            $1ftp::$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression$lambda36$,
            ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression.v,
            null,
            true
    );

    private $ClientConfiguration_$r$ClientConfiguration$r$sftpCompression() {}
}
