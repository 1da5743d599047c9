package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the FileAgeFilter ageCalculationMode field default; the instance is created once
 * and shared by every reader.
 */
public class $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode {

    /**
     * The first access initializes this class and creates the FPValue once; every later read
     * returns that same instance.
     */
    public static FPValue value = new FPValue(
            $1ftp::$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode$lambda46$,
            ballerina.ftp._2.constants.function_types.$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode.v,
            null,
            true
    );

    private $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode() {}
}
