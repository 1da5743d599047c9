/*
 * Publishes one function-pointer value for a $1ftp lambda, typed as a function that takes no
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

public class MysqlConfigPortFunction {

    /**
     * The int return type sets this value apart from the other entries of the same record, which
     * return string types.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port$lambda56$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    PredefinedTypes.TYPE_INT,
                    32L,
                    "$r$(ballerina/task:2:MysqlConfig & readonly)$r$port"
            ),
            null,
            true
    );

    private MysqlConfigPortFunction() {}
}
