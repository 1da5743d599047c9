package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the FailSafeOptions contentType field default; the instance is created once
 * and shared by every reader.
 */
public class $FailSafeOptions_$r$FailSafeOptions$r$contentType {

    /**
     * The field is named value here, so callers read contentType's function through that name and
     * not through the config field's name.
     */
    public static FPValue value = new FPValue(
            $1ftp::$FailSafeOptions_$r$FailSafeOptions$r$contentType$lambda27$,
            ballerina.ftp._2.constants.function_types.$FailSafeOptions_$r$FailSafeOptions$r$contentType.v,
            null,
            true
    );

    private $FailSafeOptions_$r$FailSafeOptions$r$contentType() {}
}
