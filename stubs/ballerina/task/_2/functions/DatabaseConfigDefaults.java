// Stand-in for the task module's default values of the MysqlConfig and PostgresqlConfig fields.
package ballerina.task._2.functions;

import io.ballerina.runtime.api.utils.StringUtils;

/**
 * One generator per defaulted field; each takes the strand in args[0] (unused) and gives the
 * field's default: host "localhost", port 3306 (MySQL) or 5432 (PostgreSQL), user, password and
 * database nil.
 */
public class DatabaseConfigDefaults {

    private DatabaseConfigDefaults() {
    }

    public static Object mysqlConfigHost(Object[] args) {
        return StringUtils.fromString("localhost");
    }

    public static Object mysqlConfigPort(Object[] args) {
        return 3306L;
    }

    public static Object mysqlConfigUser(Object[] args) {
        return null;
    }

    public static Object mysqlConfigPassword(Object[] args) {
        return null;
    }

    public static Object mysqlConfigDatabase(Object[] args) {
        return null;
    }

    public static Object postgresqlConfigHost(Object[] args) {
        return StringUtils.fromString("localhost");
    }

    public static Object postgresqlConfigPort(Object[] args) {
        return 5432L;
    }

    public static Object postgresqlConfigUser(Object[] args) {
        return null;
    }

    public static Object postgresqlConfigPassword(Object[] args) {
        return null;
    }

    public static Object postgresqlConfigDatabase(Object[] args) {
        return null;
    }
}
