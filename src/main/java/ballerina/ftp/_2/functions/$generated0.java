/*
 * Computes the default values of record fields and parameters for the ftp module's configuration
 * records, each as a static method that takes the current Strand and returns a fresh or constant
 * value. Defaults of single-string types pass through TypeChecker.checkCast against a one-member
 * BFiniteType built with createStringSet. Array, decimal and record defaults are built anew on
 * each call. The $gen$ helpers run the field-default functions held in the task module's global
 * variables. The CoordinationConfig databaseConfig default combines the MySQL helpers into a
 * MysqlConfig record.
 */
package ballerina.ftp._2.functions;

import ballerina.ftp.constants.array_types.FileDependencyConditionArrayType;
import ballerina.ftp.constants.array_types.TransferCompressionArrayType;
import ballerina.ftp.constants.array_types.PreferredMethodArrayType;
import ballerina.ftp.constants.array_types.FailureCategoryArrayType;
import ballerina.ftp.constants.strings.LastModified;
import ballerina.ftp.constants.strings.All;
import ballerina.ftp.constants.strings.Ftp;
import ballerina.ftp.constants.strings.LocalhostAddress;
import ballerina.ftp.constants.strings.Binary;
import ballerina.ftp.constants.strings.NoneName;
import ballerina.ftp.constants.strings.PublicKey;
import ballerina.ftp.constants.strings.Password;
import ballerina.ftp.constants.strings.ExplicitConstant;
import ballerina.ftp.constants.strings.PrivateConstant;
import ballerina.ftp.constants.strings.HttpConstant;
import ballerina.ftp.constants.strings.MetadataConstant;
import ballerina.ftp.constants.strings.TimeWindowConstant;
import ballerina.ftp.constants.strings.RequestVolumeThresholdConstant;
import ballerina.ftp.constants.strings.BucketSizeConstant;
import ballerina.ftp.constants.strings.ConnectionErrorConstant;
import ballerina.ftp.constants.strings.TransientErrorConstant;
import ballerina.ftp.constants.strings.PathSeparatorConstant;
import ballerina.ftp.constants.strings.PasswordKey;
import ballerina.ftp.constants.strings.DatabaseKey;
import ballerina.ftp.constants.strings.PortKey;
import ballerina.ftp.constants.strings.HostKey;
import ballerina.ftp.constants.strings.UserKey;
import ballerina.ftp._2.identifiers.global_vars.$td$FileDependencyCondition;
import ballerina.ftp._2.identifiers.global_vars.$td$RollingWindow;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$database;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$host;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$password;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$port;
import ballerina.task._2.identifiers.global_vars.$MysqlConfig_$r$MysqlConfig$r$user;
import ballerina.task._2.identifiers.global_vars.$PostgresqlConfig_$r$PostgresqlConfig$r$database;
import ballerina.task._2.identifiers.global_vars.$PostgresqlConfig_$r$PostgresqlConfig$r$host;
import ballerina.task._2.identifiers.global_vars.$PostgresqlConfig_$r$PostgresqlConfig$r$password;
import ballerina.task._2.identifiers.global_vars.$PostgresqlConfig_$r$PostgresqlConfig$r$port;
import ballerina.task._2.identifiers.global_vars.$PostgresqlConfig_$r$PostgresqlConfig$r$user;
import ballerina.task._2.typedescs.$MysqlConfig;
import ballerina.task._2.types.record_types.MysqlConfig;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.LinkedHashSet;
import java.util.Set;

public class $generated0 {

    // Builds the member value set of a finite type
    private static Set<Object> createStringSet(BString[] values) {
        // A LinkedHashSet keeps the members in the order given, and duplicates collapse into one;
        // every caller here passes exactly one string, so the set always has one member.
        Set<Object> set = new LinkedHashSet<>();
        for (BString value : values) {
            set.add(value);
        }
        return set;
    }

    /**
     * Runs the default function of MysqlConfig.password held in the task module's global, with the
     * strand as its only argument, and returns the result uncast.
     */
    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password_2(Strand strand) {
        return $MysqlConfig_$r$MysqlConfig$r$password.v.function.apply(new Object[]{strand});
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database_2(Strand strand) {
        return $MysqlConfig_$r$MysqlConfig$r$database.v.function.apply(new Object[]{strand});
    }

    /**
     * The function value returns a boxed Object; anyToInt turns it into the primitive long that an
     * int field needs.
     */
    public static long $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port_2(Strand strand) {
        return TypeChecker.anyToInt($MysqlConfig_$r$MysqlConfig$r$port.v.function.apply(new Object[]{strand}));
    }

    /**
     * A plain Java cast, so a non-string result from the task module's default would throw
     * ClassCastException here rather than a Ballerina error.
     */
    public static BString $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host_2(Strand strand) {
        return (BString) $MysqlConfig_$r$MysqlConfig$r$host.v.function.apply(new Object[]{strand});
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user_2(Strand strand) {
        return $MysqlConfig_$r$MysqlConfig$r$user.v.function.apply(new Object[]{strand});
    }

    /**
     * The PostgreSQL helpers follow the same pattern as the MySQL ones above, reading the
     * PostgresqlConfig globals instead.
     */
    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$password_2(Strand strand) {
        return $PostgresqlConfig_$r$PostgresqlConfig$r$password.v.function.apply(new Object[]{strand});
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database_2(Strand strand) {
        return $PostgresqlConfig_$r$PostgresqlConfig$r$database.v.function.apply(new Object[]{strand});
    }

    public static long $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port_2(Strand strand) {
        // As for the MySQL port, the boxed default is converted with anyToInt.
        return TypeChecker.anyToInt($PostgresqlConfig_$r$PostgresqlConfig$r$port.v.function.apply(new Object[]{strand}));
    }

    public static BString $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host_2(Strand strand) {
        return (BString) $PostgresqlConfig_$r$PostgresqlConfig$r$host.v.function.apply(new Object[]{strand});
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user_2(Strand strand) {
        return $PostgresqlConfig_$r$PostgresqlConfig$r$user.v.function.apply(new Object[]{strand});
    }

    /**
     * The preserveSubDirs default of Move is true, returned as a primitive boolean.
     */
    public static boolean $Move_$r$Move$r$preserveSubDirs(Strand strand) {
        return true;
    }

    public static Object $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode(Strand strand) {
        // The cast succeeds because LastModified.s is the only member of the finite type just
        // built; a new BFiniteType is created on every call.
        return TypeChecker.checkCast(LastModified.s, new BFiniteType("$anonType$LAST_MODIFIED$_0", "LAST_MODIFIED", createStringSet(new BString[]{LastModified.s}), 6));
    }

    /**
     * The matchingMode default is the single string All.s, checked against its own one-member
     * finite type.
     */
    public static Object $FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode(Strand strand) {
        return TypeChecker.checkCast(All.s, new BFiniteType("$anonType$ALL$_0", "ALL", createStringSet(new BString[]{All.s}), 6));
    }

    /**
     * The requiredFileCount default is 1, as an int.
     */
    public static long $FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount(Strand strand) {
        return (long) 1;
    }

    /**
     * The mode default is ExplicitConstant.s; its function type in the function_types package
     * declares FtpsModeUnion as the return type.
     */
    public static Object $SecureSocket_$r$SecureSocket$r$mode(Strand strand) {
        return TypeChecker.checkCast(ExplicitConstant.s, new BFiniteType("$anonType$EXPLICIT$_0", "EXPLICIT", createStringSet(new BString[]{ExplicitConstant.s}), 6));
    }

    /**
     * The dataChannelProtection default is PrivateConstant.s, declared as
     * FtpsDataChannelProtectionUnion in its function type.
     */
    public static Object $SecureSocket_$r$SecureSocket$r$dataChannelProtection(Strand strand) {
        return TypeChecker.checkCast(PrivateConstant.s, new BFiniteType("$anonType$PRIVATE$_0", "PRIVATE", createStringSet(new BString[]{PrivateConstant.s}), 6));
    }

    /**
     * The verifyHostName default is true.
     */
    public static boolean $SecureSocket_$r$SecureSocket$r$verifyHostName(Strand strand) {
        return true;
    }

    // SocketConfig timeouts, in seconds: the same 30.0 as connectTimeout.
    public static DecimalValue $SocketConfig_$r$SocketConfig$r$ftpDataTimeout(Strand strand) {
        return new DecimalValue("30.0");
    }

    /**
     * Each timeout default builds its own DecimalValue, so changing one of the three leaves the
     * others at 30.0.
     */
    public static DecimalValue $SocketConfig_$r$SocketConfig$r$ftpSocketTimeout(Strand strand) {
        return new DecimalValue("30.0");
    }

    public static DecimalValue $SocketConfig_$r$SocketConfig$r$sftpSessionTimeout(Strand strand) {
        return new DecimalValue("30.0");
    }

    public static DecimalValue $ClientConfiguration_$r$ClientConfiguration$r$connectTimeout(Strand strand) {
        // Same 30.0 as $ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout. Built from a string so the decimal value
        // is exact.
        return new DecimalValue("30.0");
    }

    /**
     * Same false as the listener's userDirIsRoot default.
     */
    public static boolean $ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot(Strand strand) {
        return false;
    }

    /**
     * False means createCsvParseOptions in content_csv_stream_utils sets allowDataProjection to
     * false, so CSV rows must match the target type.
     */
    public static boolean $ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding(Strand strand) {
        return false;
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$protocol(Strand strand) {
        // Same default as $ListenerConfiguration_$r$ListenerConfiguration$r$protocol.
        return TypeChecker.checkCast(Ftp.s, new BFiniteType("$anonType$FTP$_0", "FTP", createStringSet(new BString[]{Ftp.s}), 6));
    }

    /**
     * The host default is the same LocalhostAddress.s constant that the listener's host default
     * returns.
     */
    public static BString $ClientConfiguration_$r$ClientConfiguration$r$host(Strand strand) {
        return LocalhostAddress.s;
    }

    /**
     * 21 is the well-known FTP control port. $ListenerConfiguration_$r$ListenerConfiguration$r$port uses the same value.
     */
    public static long $ClientConfiguration_$r$ClientConfiguration$r$port(Strand strand) {
        return (long) 21;
    }

    /**
     * The BINARY default is also the listener's fileTransferMode default.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode(Strand strand) {
        return TypeChecker.checkCast(Binary.s, new BFiniteType("$anonType$BINARY$_0", "BINARY", createStringSet(new BString[]{Binary.s}), 6));
    }

    /**
     * A new one-element list holding NoneName.s is built per call, so a config that changes its
     * list does not affect another config's default.
     */
    public static ArrayValue $ClientConfiguration_$r$ClientConfiguration$r$sftpCompression(Strand strand) {
        return new ArrayValueImpl(TransferCompressionArrayType.t, new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(TypeChecker.checkCast(NoneName.s, new BFiniteType("$anonType$NO$_0", "NO", createStringSet(new BString[]{NoneName.s}), 6)))});
    }

    /**
     * The list order follows the entry order: PublicKey.s first, then Password.s.
     */
    public static ArrayValue $AuthConfiguration_$r$AuthConfiguration$r$preferredMethods(Strand strand) {
        return new ArrayValueImpl(PreferredMethodArrayType.t, new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(TypeChecker.checkCast(PublicKey.s, new BFiniteType("$anonType$PUBLICKEY$_0", "PUBLICKEY", createStringSet(new BString[]{PublicKey.s}), 6))), new ListInitialValueEntry.ExpressionEntry(TypeChecker.checkCast(Password.s, new BFiniteType("$anonType$PASSWORD$_0", "PASSWORD", createStringSet(new BString[]{Password.s}), 6)))});
    }

    /**
     * The type default of ProxyConfiguration is HttpConstant.s, declared as ProxyTypeUnion in its
     * function type.
     */
    public static Object $ProxyConfiguration_$r$ProxyConfiguration$r$type(Strand strand) {
        return TypeChecker.checkCast(HttpConstant.s, new BFiniteType("$anonType$HTTP$_0", "HTTP", createStringSet(new BString[]{HttpConstant.s}), 6));
    }

    /**
     * The contentType default is MetadataConstant.s.
     */
    public static Object $FailSafeOptions_$r$FailSafeOptions$r$contentType(Strand strand) {
        return TypeChecker.checkCast(MetadataConstant.s, new BFiniteType("$anonType$METADATA$_0", "METADATA", createStringSet(new BString[]{MetadataConstant.s}), 6));
    }

    /**
     * The RetryConfig defaults are count 3, interval 1.0, backOffFactor 2.0 and maxWaitInterval
     * 30.0; the count is an int and the other three are decimals.
     */
    public static long $RetryConfig_$r$RetryConfig$r$count(Strand strand) {
        return (long) 3;
    }

    public static DecimalValue $RetryConfig_$r$RetryConfig$r$interval(Strand strand) {
        // The decimal is built from the string "1.0", so its value is exact.
        return new DecimalValue("1.0");
    }

    public static DecimalValue $RetryConfig_$r$RetryConfig$r$backOffFactor(Strand strand) {
        return new DecimalValue("2.0");
    }

    public static DecimalValue $RetryConfig_$r$RetryConfig$r$maxWaitInterval(Strand strand) {
        return new DecimalValue("30.0");
    }

    public static MapValue $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow(Strand strand) {
        // These locals and the literal bucket size of 10 become the three fields of the
        // RollingWindow record instantiated through its typedesc.
        long requestVolumeThreshold = 10;
        DecimalValue timeWindow = new DecimalValue("60");
        // Mirrors $RollingWindow_$r$RollingWindow$r$timeWindow (60), $RollingWindow_$r$RollingWindow$r$requestVolumeThreshold (10) and
        // $RollingWindow_$r$RollingWindow$r$bucketSize (10). Change them together, or a circuit breaker's default
        // window will differ from a RollingWindow built from its own defaults.
        return (MapValue) $td$RollingWindow.v.instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(TimeWindowConstant.s, timeWindow), new KeyValueEntry(RequestVolumeThresholdConstant.s, requestVolumeThreshold), new KeyValueEntry(BucketSizeConstant.s, new DecimalValue("10"))});
    }

    /**
     * Unlike the decimal durations around it, failureThreshold is a double; 0.5 is exact in binary
     * floating point.
     */
    public static double $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold(Strand strand) {
        return 0.5;
    }

    /**
     * The resetTime default is a decimal 30 with no fractional digits, unlike the "30.0" timeouts
     * above.
     */
    public static DecimalValue $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime(Strand strand) {
        return new DecimalValue("30");
    }

    /**
     * The default failure categories form a two-element list, ConnectionErrorConstant.s then
     * TransientErrorConstant.s, each cast to its one-member finite type.
     */
    public static ArrayValue $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories(Strand strand) {
        return new ArrayValueImpl(FailureCategoryArrayType.t, new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(TypeChecker.checkCast(ConnectionErrorConstant.s, new BFiniteType("$anonType$CONNECTION_ERROR$_0", "CONNECTION_ERROR", createStringSet(new BString[]{ConnectionErrorConstant.s}), 6))), new ListInitialValueEntry.ExpressionEntry(TypeChecker.checkCast(TransientErrorConstant.s, new BFiniteType("$anonType$TRANSIENT_ERROR$_0", "TRANSIENT_ERROR", createStringSet(new BString[]{TransientErrorConstant.s}), 6)))});
    }

    /**
     * The RollingWindow field defaults: the circuit breaker's rollingWindow default repeats these
     * three values, so both places must change together.
     */
    public static long $RollingWindow_$r$RollingWindow$r$requestVolumeThreshold(Strand strand) {
        return (long) 10;
    }

    public static DecimalValue $RollingWindow_$r$RollingWindow$r$timeWindow(Strand strand) {
        return new DecimalValue("60");
    }

    public static DecimalValue $RollingWindow_$r$RollingWindow$r$bucketSize(Strand strand) {
        return new DecimalValue("10");
    }

    /**
     * The isFile and compressInput defaults of InputContent are both false.
     */
    public static boolean $InputContent_$r$InputContent$r$isFile(Strand strand) {
        return false;
    }

    public static boolean $InputContent_$r$InputContent$r$compressInput(Strand strand) {
        return false;
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$protocol(Strand strand) {
        return TypeChecker.checkCast(Ftp.s, new BFiniteType("$anonType$FTP$_0", "FTP", createStringSet(new BString[]{Ftp.s}), 6));
    }

    public static BString $ListenerConfiguration_$r$ListenerConfiguration$r$host(Strand strand) {
        // Client and listener defaults share the LocalhostAddress.s constant for host.
        return LocalhostAddress.s;
    }

    public static long $ListenerConfiguration_$r$ListenerConfiguration$r$port(Strand strand) {
        return (long) 21;
    }

    /**
     * The listener's path default is PathSeparatorConstant.s.
     */
    public static BString $ListenerConfiguration_$r$ListenerConfiguration$r$path(Strand strand) {
        return PathSeparatorConstant.s;
    }

    /**
     * The pollingInterval default is a decimal 60, twice the 30.0 connectTimeout.
     */
    public static DecimalValue $ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval(Strand strand) {
        return new DecimalValue("60");
    }

    public static boolean $ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot(Strand strand) {
        return false;
    }

    public static ArrayValue $ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions(Strand strand) {
        // The list has zero entries and carries the FileDependencyCondition typedesc for its
        // elements; each call returns a distinct empty list.
        return new ArrayValueImpl(FileDependencyConditionArrayType.t, new ListInitialValueEntry[0], $td$FileDependencyCondition.v);
    }

    public static ArrayValue $ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions(Strand strand) {
        // Same empty list as the listener default, built separately, so the two configurations
        // never share one array.
        return new ArrayValueImpl(FileDependencyConditionArrayType.t, new ListInitialValueEntry[0], $td$FileDependencyCondition.v);
    }

    public static boolean $ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding(Strand strand) {
        return false;
    }

    public static DecimalValue $ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout(Strand strand) {
        // Same 30.0 as the client's connectTimeout and the SocketConfig timeouts.
        return new DecimalValue("30.0");
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode(Strand strand) {
        return TypeChecker.checkCast(Binary.s, new BFiniteType("$anonType$BINARY$_0", "BINARY", createStringSet(new BString[]{Binary.s}), 6));
    }

    public static ArrayValue $ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression(Strand strand) {
        // Identical to the client's sftpCompression default: a fresh one-element list of
        // NoneName.s.
        return new ArrayValueImpl(TransferCompressionArrayType.t, new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(TypeChecker.checkCast(NoneName.s, new BFiniteType("$anonType$NO$_0", "NO", createStringSet(new BString[]{NoneName.s}), 6)))});
    }

    public static Object $CoordinationConfig_$r$CoordinationConfig$r$databaseConfig(Strand strand) {
        // The MysqlConfig typedesc is created anew on each call and then used only to instantiate
        // the record below.
        TypedescValue typedesc = new $MysqlConfig(MysqlConfig.get());
        // Each field comes from the task module's MysqlConfig default, evaluated in the order
        // password, database, port, host, user, so this default follows whatever those defaults
        // return.
        return (MapValueImpl) typedesc.instantiate(new BMapInitialValueEntry[]{new KeyValueEntry(PasswordKey.s, $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password_2(strand)), new KeyValueEntry(DatabaseKey.s, $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database_2(strand)), new KeyValueEntry(PortKey.s, $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port_2(strand)), new KeyValueEntry(HostKey.s, $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host_2(strand)), new KeyValueEntry(UserKey.s, $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user_2(strand))});
    }

    public static long $CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval(Strand strand) {
        // The livenessCheckInterval default is 30 and the heartbeatFrequency default is 1, both
        // ints rather than decimals.
        return (long) 30;
    }

    public static long $CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency(Strand strand) {
        return (long) 1;
    }
}
