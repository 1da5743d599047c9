package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the Move preserveSubDirs field default; the instance is created once
 * and shared by every reader.
 */
public class $Move_$r$Move$r$preserveSubDirs {

    /**
     * Created once on first access to the class, and shared by every reader after that.
     */
    public static FPValue function = new FPValue(
            $1ftp::$Move_$r$Move$r$preserveSubDirs$lambda48$,
            ballerina.ftp._2.constants.function_types.$Move_$r$Move$r$preserveSubDirs.v,
            null,
            true
    );

    private $Move_$r$Move$r$preserveSubDirs() {}
}
