package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.internal.values.FPValue;

/**
 * Holds the function value for the InputContent isFile field default; the instance is created once
 * and shared by every reader.
 */
public class $InputContent_$r$InputContent$r$isFile {

    /**
     * This field is not final, so reassigning it changes the isFile function seen by every reader
     * that comes after.
     */
    public static FPValue function = new FPValue(
            $1ftp::$InputContent_$r$InputContent$r$isFile$lambda15$,
            ballerina.ftp._2.constants.function_types.$InputContent_$r$InputContent$r$isFile.v,
            null,
            true
    );

    private $InputContent_$r$InputContent$r$isFile() {}
}
