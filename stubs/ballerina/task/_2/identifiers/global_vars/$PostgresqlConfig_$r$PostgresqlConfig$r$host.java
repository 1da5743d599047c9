// Stand-in for the task module's default of the host field of PostgresqlConfig.
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.$_init;
import ballerina.task._2.functions.DatabaseConfigDefaults;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Function value giving the default of PostgresqlConfig.host (string).
 */
public class $PostgresqlConfig_$r$PostgresqlConfig$r$host {

    public static FPValue v = new FPValue(
            DatabaseConfigDefaults::postgresqlConfigHost,
            new BFunctionType(
                    $_init.$currentModule,
                    new Parameter[0],
                    null,
                    PredefinedTypes.TYPE_STRING,
                    32L,
                    "$r$PostgresqlConfig$r$host"
            ),
            null,
            true
    );

    private $PostgresqlConfig_$r$PostgresqlConfig$r$host() {
    }
}
