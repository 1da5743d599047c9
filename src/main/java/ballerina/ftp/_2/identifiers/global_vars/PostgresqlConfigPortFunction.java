/*
 * Publishes a single function-pointer value for a $1ftp lambda, typed as a function that takes no
 * parameters and returns the predefined int type. Java creates it once during class
 * initialization, after it loads FtpModule and the lambda's class.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PostgresqlConfigPortFunction {

    /**
     * The int return type is the one place in this record's set of holders where the result is
     * numeric rather than string-based.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port$lambda51$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    PredefinedTypes.TYPE_INT,
                    32L,
                    "$r$(ballerina/task:2:PostgresqlConfig & readonly)$r$port"
            ),
            null,
            true
    );

    private PostgresqlConfigPortFunction() {}
}
