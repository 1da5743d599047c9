/*
 * Publishes a single function-pointer value that binds a $1ftp lambda to a function type with no
 * parameters and the StringOrNullUnion return type. The type's name string ends in user, and Java
 * builds the value once, when the class initializes.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class MysqlConfigUserFunction {

    /**
     * The empty Parameter array means callers of this value pass no arguments, and the
     * StringOrNullUnion return type lets the result be nil.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user$lambda54$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    StringOrNullUnion.get(),
                    32L,
                    "$r$(ballerina/task:2:MysqlConfig & readonly)$r$user"
            ),
            null,
            true
    );

    private MysqlConfigUserFunction() {}
}
