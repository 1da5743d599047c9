/*
 * Publishes one function-pointer value that pairs a $1ftp lambda with a function type that
 * declares no parameters and returns the StringOrNullUnion type. The type's name string ends in
 * user, and Java builds the value once, on first use of the class.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class PostgresqlConfigUserFunction {

    /**
     * The empty Parameter array means the value is invoked with no arguments, and the union return
     * type lets the result be nil.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user$lambda49$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    StringOrNullUnion.get(),
                    32L,
                    "$r$(ballerina/task:2:PostgresqlConfig & readonly)$r$user"
            ),
            null,
            true
    );

    private PostgresqlConfigUserFunction() {}
}
