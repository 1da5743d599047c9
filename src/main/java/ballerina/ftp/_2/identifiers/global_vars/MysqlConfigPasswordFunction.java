/*
 * Publishes a single function-pointer value that binds a $1ftp lambda to a function type with no
 * parameters and the StringOrNullUnion return type. The type's name string ends in password, and
 * Java builds the value once, on first use of the class.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class MysqlConfigPasswordFunction {

    /**
     * The name string is passed through unchanged as the function type's name, so any change to it
     * changes how this type is labeled.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password$lambda58$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    StringOrNullUnion.get(),
                    32L,
                    "$r$(ballerina/task:2:MysqlConfig & readonly)$r$password"
            ),
            null,
            true
    );

    private MysqlConfigPasswordFunction() {}
}
