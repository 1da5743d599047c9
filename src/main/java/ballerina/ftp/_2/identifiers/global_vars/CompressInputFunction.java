/*
 * Exposes a single function-pointer value that pairs a $7client_endpoint lambda method reference
 * with the function type stored in $getInputContent_compressInput.v, built once when the class
 * initializes.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.lambdas.$7client_endpoint;

import io.ballerina.runtime.internal.values.FPValue;

public class CompressInputFunction {

    public static FPValue v = new FPValue(
            $7client_endpoint::$getInputContent_compressInput$lambda0$,
            ballerina.ftp._2.constants.function_types.$getInputContent_compressInput.v,
            null,
            true
    );

    private CompressInputFunction() {}
}
