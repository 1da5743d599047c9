// Stand-in for the task module's default of the database field of PostgresqlConfig.
package ballerina.task._2.identifiers.global_vars;

import ballerina.task._2.$_init;
import ballerina.task._2.functions.DatabaseConfigDefaults;
import ballerina.task._2.types.union_types.StringOrNil;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Function value giving the default of PostgresqlConfig.database (string?).
 */
public class $PostgresqlConfig_$r$PostgresqlConfig$r$database {

    public static FPValue v = new FPValue(
            DatabaseConfigDefaults::postgresqlConfigDatabase,
            new BFunctionType(
                    $_init.$currentModule,
                    new Parameter[0],
                    null,
                    StringOrNil.get(),
                    32L,
                    "$r$PostgresqlConfig$r$database"
            ),
            null,
            true
    );

    private $PostgresqlConfig_$r$PostgresqlConfig$r$database() {
    }
}
