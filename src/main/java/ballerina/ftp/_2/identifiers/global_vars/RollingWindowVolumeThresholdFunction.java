package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.constants.function_types.RollingWindowVolumeThresholdFunctionType;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the RollingWindow requestVolumeThreshold field lambda, shared by
 * every reader of the field.
 */
public class RollingWindowVolumeThresholdFunction {

    /**
     * The class name shortens the field to VolumeThreshold, but the lambda it wraps is the
     * requestVolumeThreshold one.
     */
    public static FPValue v = new FPValue(
            $1ftp::$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold$lambda18$,
            RollingWindowVolumeThresholdFunctionType.v,
            null,
            true
    );

    private RollingWindowVolumeThresholdFunction() {}
}
