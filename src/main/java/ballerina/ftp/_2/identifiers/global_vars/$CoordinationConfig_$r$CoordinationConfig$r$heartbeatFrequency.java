package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the CoordinationConfig heartbeatFrequency field default; the instance is created once
 * and shared by every reader.
 */
public class $CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency {

    /**
     * Reading the field loads the heartbeatFrequency function_types class in the same step,
     * because its v is read in this initializer.
     */
    public static FPValue value = new FPValue(
            $1ftp::$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency$lambda0$,
            ballerina.ftp._2.constants.function_types.$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency.v,
            null,
            true
    );

    private $CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency() {}
}
