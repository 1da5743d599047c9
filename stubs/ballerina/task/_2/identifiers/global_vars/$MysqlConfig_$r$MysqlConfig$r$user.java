// Stand-in for the task module's default of the user field of MysqlConfig.
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.$_init;
import ballerina.task._2.functions.DatabaseConfigDefaults;
import ballerina.task._2.types.union_types.StringOrNil;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Function value giving the default of MysqlConfig.user (string?).
 */
public class $MysqlConfig_$r$MysqlConfig$r$user {

    public static FPValue v = new FPValue(
            DatabaseConfigDefaults::mysqlConfigUser,
            new BFunctionType(
                    $_init.$currentModule,
                    new Parameter[0],
                    null,
                    StringOrNil.get(),
                    32L,
                    "$r$MysqlConfig$r$user"
            ),
            null,
            true
    );

    private $MysqlConfig_$r$MysqlConfig$r$user() {
    }
}
