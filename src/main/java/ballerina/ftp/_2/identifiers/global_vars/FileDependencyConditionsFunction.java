package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.constants.function_types.FileDependencyConditionsFunctionType;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the ServiceConfiguration fileDependencyConditions field lambda,
 * shared by every reader of the field.
 */
public class FileDependencyConditionsFunction {

    /**
     * Lambda and FileDependencyConditionsFunctionType.v are paired for the same field; change them
     * together or not at all.
     */
    public static FPValue v = new FPValue(
            $1ftp::$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions$lambda47$,
            FileDependencyConditionsFunctionType.v,
            null,
            true
    );

    private FileDependencyConditionsFunction() {}
}
