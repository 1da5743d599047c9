// Stand-in for the task module's DatabaseConfig type: MysqlConfig|PostgresqlConfig.
package ballerina.task._2.types.union_types;

import ballerina.task._2.$_init;
import ballerina.task._2.constants.type_ref_types.MysqlConfig;
import ballerina.task._2.constants.type_ref_types.PostgresqlConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BUnionType;

public class DatabaseConfig {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BUnionType type = new BUnionType("DatabaseConfig", $_init.$currentModule, 6, false, 0L);

    private DatabaseConfig() {
    }

    public static BUnionType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                type.setMemberTypes(new Type[]{MysqlConfig.get(), PostgresqlConfig.get()});
                type.setOriginalMemberTypes(new Type[]{MysqlConfig.get(), PostgresqlConfig.get()});
                TypeInitializer.loadTypeAnnotations();
                initialized = true;
                initializing = false;
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
}
