// Stand-in for the log module's default of printError's stackTrace parameter.
package ballerina.log._2.identifiers.global_vars;

import ballerina.log._2.$_init;
import ballerina.log._2.natives;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Function value giving the stackTrace argument from the preceding (strand, msg, error) arguments:
 * the error's stack frames as a string[], or nil when there is no error.
 */
public class $printError_stackTrace {

    public static FPValue v = new FPValue(
            natives::$default$stackTrace,
            new BFunctionType(
                    $_init.$currentModule,
                    new Parameter[0],
                    null,
                    new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0),
                    32L,
                    "$printError_stackTrace"
            ),
            null,
            true
    );

    private $printError_stackTrace() {
    }
}
