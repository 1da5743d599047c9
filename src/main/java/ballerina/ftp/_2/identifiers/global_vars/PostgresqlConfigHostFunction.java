/*
 * Publishes a single function-pointer value for a $1ftp lambda, typed as a function with an empty
 * parameter list that returns the predefined string type. Class initialization creates it once and
 * loads FtpModule first.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PostgresqlConfigHostFunction {

    /**
     * A plain string return type means the lambda is not declared to yield nil, unlike the holders
     * typed with StringOrNullUnion.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host$lambda50$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    PredefinedTypes.TYPE_STRING,
                    32L,
                    "$r$(ballerina/task:2:PostgresqlConfig & readonly)$r$host"
            ),
            null,
            true
    );

    private PostgresqlConfigHostFunction() {}
}
