package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the CoordinationConfig databaseConfig field default; the instance is created once
 * and shared by every reader.
 */
public class $CoordinationConfig_$r$CoordinationConfig$r$databaseConfig {

    /**
     * Unlike the holders above, this field is named value, so callers must use that name rather
     * than databaseConfig.
     */
    public static FPValue value = new FPValue(
            $1ftp::$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig$lambda2$,
            ballerina.ftp._2.constants.function_types.$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig.v,
            null,
            true
    );

    private $CoordinationConfig_$r$CoordinationConfig$r$databaseConfig() {}
}
