package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the AuthConfiguration preferredMethods field default; the instance is created once
 * and shared by every reader.
 */
public class $AuthConfiguration_$r$AuthConfiguration$r$preferredMethods {

    /**
     * Built once at class load from the lambda reference and its function type. Every reader gets
     * this same FPValue through the preferredMethods field.
     */
    public static FPValue preferredMethods = new FPValue(
            $1ftp::$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods$lambda35$,
            ballerina.ftp._2.constants.function_types.$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods.v,
            null,
            true
    );

    private $AuthConfiguration_$r$AuthConfiguration$r$preferredMethods() {}
}
