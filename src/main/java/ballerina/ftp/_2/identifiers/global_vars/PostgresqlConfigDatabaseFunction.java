/*
 * Publishes one function-pointer value that pairs a $1ftp lambda with a function type that
 * declares no parameters and returns the StringOrNullUnion type. Java builds it once at class
 * initialization, so FtpModule.module and StringOrNullUnion.get() must be ready by then.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PostgresqlConfigDatabaseFunction {

    /**
     * The name string refers to PostgresqlConfig, not MysqlConfig, even though the shape matches
     * the MysqlConfig holders; keep the lambda and the name consistent.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database$lambda52$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    StringOrNullUnion.get(),
                    32L,
                    "$r$(ballerina/task:2:PostgresqlConfig & readonly)$r$database"
            ),
            null,
            true
    );

    private PostgresqlConfigDatabaseFunction() {}
}
