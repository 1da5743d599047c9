// Stand-in for the task module's default of the port field of MysqlConfig.
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.$_init;
import ballerina.task._2.functions.DatabaseConfigDefaults;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Function value giving the default of MysqlConfig.port (int).
 */
public class $MysqlConfig_$r$MysqlConfig$r$port {

    public static FPValue v = new FPValue(
            DatabaseConfigDefaults::mysqlConfigPort,
            new BFunctionType(
                    $_init.$currentModule,
                    new Parameter[0],
                    null,
                    PredefinedTypes.TYPE_INT,
                    32L,
                    "$r$MysqlConfig$r$port"
            ),
            null,
            true
    );

    private $MysqlConfig_$r$MysqlConfig$r$port() {
    }
}
