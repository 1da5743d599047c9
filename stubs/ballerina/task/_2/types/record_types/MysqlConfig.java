// Stand-in for the task module's MysqlConfig record type: where the coordination database (MySQL) is.
package ballerina.task._2.types.record_types;

import ballerina.task._2.$_init;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$database;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$host;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$password;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$port;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$user;
import ballerina.task._2.types.union_types.StringOrNil;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * Runtime record type for MysqlConfig: host (default "localhost"), user, password, port (default 3306)
 * and database, all with defaults.
 */
public class MysqlConfig {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("MysqlConfig", "MysqlConfig", $_init.$currentModule, 1L, false, 6);

    private MysqlConfig() {
    }

    public static void loadAnnotations() {
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                LinkedHashMap fields = new LinkedHashMap();
                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap();
                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;
                TypeInitializer.loadTypeAnnotations(MysqlConfig::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 1L));
        fields.put("user", new BField(StringOrNil.get(), "user", 1L));
        fields.put("password", new BField(StringOrNil.get(), "password", 1L));
        fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 1L));
        fields.put("database", new BField(StringOrNil.get(), "database", 1L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("host", $MysqlConfig_$r$MysqlConfig$r$host.v);
        defaultValues.put("user", $MysqlConfig_$r$MysqlConfig$r$user.v);
        defaultValues.put("password", $MysqlConfig_$r$MysqlConfig$r$password.v);
        defaultValues.put("port", $MysqlConfig_$r$MysqlConfig$r$port.v);
        defaultValues.put("database", $MysqlConfig_$r$MysqlConfig$r$database.v);
    }
}
