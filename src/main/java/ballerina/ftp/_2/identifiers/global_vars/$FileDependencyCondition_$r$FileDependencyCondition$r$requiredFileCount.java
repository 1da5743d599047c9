package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the FileDependencyCondition requiredFileCount field default; the instance is created once
 * and shared by every reader.
 */
public class $FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount {

    /**
     * The method reference and the function type must both describe requiredFileCount; a
     * mismatched pair would still compile.
     */
    public static FPValue value = new FPValue(
            $1ftp::$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount$lambda44$,
            ballerina.ftp._2.constants.function_types.$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount.v,
            null,
            true
    );

    private $FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount() {}
}
