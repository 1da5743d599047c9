// Stand-in for the task module's default of the port field of PostgresqlConfig.
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.$_init;
import ballerina.task._2.functions.DatabaseConfigDefaults;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Function value giving the default of PostgresqlConfig.port (int).
 */
public class $PostgresqlConfig_$r$PostgresqlConfig$r$port {

    public static FPValue v = new FPValue(
            DatabaseConfigDefaults::postgresqlConfigPort,
            new BFunctionType(
                    $_init.$currentModule,
                    new Parameter[0],
                    null,
                    PredefinedTypes.TYPE_INT,
                    32L,
                    "$r$PostgresqlConfig$r$port"
            ),
            null,
            true
    );

    private $PostgresqlConfig_$r$PostgresqlConfig$r$port() {
    }
}
