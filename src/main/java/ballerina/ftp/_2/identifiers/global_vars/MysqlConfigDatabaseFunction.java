/*
 * Publishes one function-pointer value that binds a $1ftp lambda to a function type with no
 * parameters and the StringOrNullUnion return type. Java builds it once, when the class first
 * initializes, so FtpModule.module and StringOrNullUnion.get() must already be usable then.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.lambdas.$1ftp;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

public class MysqlConfigDatabaseFunction {

    /**
     * The lambda's actual result has to fit the declared StringOrNullUnion return type, because
     * this type is what the value reports to its callers.
     */
    public static FPValue v = new FPValue(
            $1ftp::$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database$lambda57$,
            new BFunctionType(
                    FtpModule.module,
                    new Parameter[0],
                    null,
                    StringOrNullUnion.get(),
                    32L,
                    "$r$(ballerina/task:2:MysqlConfig & readonly)$r$database"
            ),
            null,
            true
    );

    private MysqlConfigDatabaseFunction() {}
}
