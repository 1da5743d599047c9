/*
 * Turns functions in $generated0 that take one Strand into the Object[]-taking form used to build
 * FPValue objects. Holder classes in global_vars pass method references such as $1ftp::name into
 * new FPValue together with a function type constant. When one of these adapters is called, it
 * reads only args[0], calls its one target with it, and returns that result as an Object. The
 * class keeps no state, and no adapter depends on another, so calls need no set order. The lambdaN
 * suffix links each adapter to its holder: for example, lambda24 is used by
 * $RetryConfig_$r$RetryConfig$r$backOffFactor.v.
 */
package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.functions.$generated0;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Each method adapts a call that packs its arguments into an Object[] to one static function in
 * $generated0. Slot 0 must hold the Strand that the target runs on, and a wrong type there
 * fails with a ClassCastException before any call is made.
 */
public class $1ftp {

    /**
     * The constructor is private, so no instance can exist. Each adapter is static and is reached
     * through a method reference, so no object is needed.
     */
    private $1ftp() {}

    /**
     * Suffixes run from lambda0 to lambda58, one per adapter and in file order. Holders refer to
     * an adapter by its full name, including the suffix.
     */
    public static Object $CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency$lambda0$(Object[] args) {
        // A null in slot 0 passes the cast and reaches the target as a null Strand. An empty array
        // fails here with ArrayIndexOutOfBoundsException, and a null array fails with
        // NullPointerException.
        return $generated0.$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency(((Strand) args[0]));
    }

    /**
     * Wrapped by $CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval.value. Renaming
     * this method or changing its signature breaks that method reference at compile time.
     */
    public static Object $CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval$lambda1$(Object[] args) {
        return $generated0.$CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval(((Strand) args[0]));
    }

    public static Object $CoordinationConfig_$r$CoordinationConfig$r$databaseConfig$lambda2$(Object[] args) {
        // Any elements after slot 0 are ignored, so an array with extra arguments gives the same
        // result as a one-element array.
        return $generated0.$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig(((Strand) args[0]));
    }

    /**
     * lambda3 through lambda13 each back one ListenerConfiguration holder, and every one of those
     * holders keeps its FPValue in a field named function.
     */
    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression$lambda3$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode$lambda4$(Object[] args) {
        // The target's result is returned as is; the adapter adds no conversion or wrapping.
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout$lambda5$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding$lambda6$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding(((Strand) args[0]));
    }

    /**
     * Backs the ListenerConfiguration fileDependencyConditions holder. lambda47 backs the
     * ServiceConfiguration holder of the same field name, and it calls a different target.
     */
    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions$lambda7$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot$lambda8$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval$lambda9$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$path$lambda10$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$path(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$port$lambda11$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$port(((Strand) args[0]));
    }

    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$host$lambda12$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$host(((Strand) args[0]));
    }

    /**
     * Last of the ListenerConfiguration group. lambda14 and lambda15 next back the two
     * InputContent holders, whose fields are also named function.
     */
    public static Object $ListenerConfiguration_$r$ListenerConfiguration$r$protocol$lambda13$(Object[] args) {
        return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$protocol(((Strand) args[0]));
    }

    public static Object $InputContent_$r$InputContent$r$compressInput$lambda14$(Object[] args) {
        // No adapter catches anything, so an exception thrown by the target reaches the caller
        // unchanged.
        return $generated0.$InputContent_$r$InputContent$r$compressInput(((Strand) args[0]));
    }

    public static Object $InputContent_$r$InputContent$r$isFile$lambda15$(Object[] args) {
        return $generated0.$InputContent_$r$InputContent$r$isFile(((Strand) args[0]));
    }

    /**
     * RollingWindow is reached from CircuitBreakerConfig through the rollingWindow adapter. The two
     * groups are listed apart here, but they are read together.
     */
    public static Object $RollingWindow_$r$RollingWindow$r$bucketSize$lambda16$(Object[] args) {
        return $generated0.$RollingWindow_$r$RollingWindow$r$bucketSize(((Strand) args[0]));
    }

    /**
     * Holders bind by method name, so reordering adapters in this class changes nothing, but
     * renaming one does. The RollingWindow holders, for example, use lambda16, lambda18 and
     * lambda17.
     */
    public static Object $RollingWindow_$r$RollingWindow$r$timeWindow$lambda17$(Object[] args) {
        return $generated0.$RollingWindow_$r$RollingWindow$r$timeWindow(((Strand) args[0]));
    }

    public static Object $RollingWindow_$r$RollingWindow$r$requestVolumeThreshold$lambda18$(Object[] args) {
        return $generated0.$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold(((Strand) args[0]));
    }

    /**
     * lambda19 to lambda22 call the CircuitBreakerConfig targets, using the same one-slot pattern
     * as the other adapters.
     */
    public static Object $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories$lambda19$(Object[] args) {
        return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories(((Strand) args[0]));
    }

    public static Object $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime$lambda20$(Object[] args) {
        return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime(((Strand) args[0]));
    }

    public static Object $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold$lambda21$(Object[] args) {
        return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold(((Strand) args[0]));
    }

    public static Object $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow$lambda22$(Object[] args) {
        return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow(((Strand) args[0]));
    }

    /**
     * lambda23 to lambda26 back the four RetryConfig holders, each in field v. The numbers do not
     * follow field order: lambda23 goes with maxWaitInterval and lambda26 with count.
     */
    public static Object $RetryConfig_$r$RetryConfig$r$maxWaitInterval$lambda23$(Object[] args) {
        return $generated0.$RetryConfig_$r$RetryConfig$r$maxWaitInterval(((Strand) args[0]));
    }

    public static Object $RetryConfig_$r$RetryConfig$r$backOffFactor$lambda24$(Object[] args) {
        return $generated0.$RetryConfig_$r$RetryConfig$r$backOffFactor(((Strand) args[0]));
    }

    public static Object $RetryConfig_$r$RetryConfig$r$interval$lambda25$(Object[] args) {
        return $generated0.$RetryConfig_$r$RetryConfig$r$interval(((Strand) args[0]));
    }

    public static Object $RetryConfig_$r$RetryConfig$r$count$lambda26$(Object[] args) {
        return $generated0.$RetryConfig_$r$RetryConfig$r$count(((Strand) args[0]));
    }

    /**
     * Used by $FailSafeOptions_$r$FailSafeOptions$r$contentType.value. Holders differ in their
     * field name (value, function or v), so a reader must use the name each holder declares.
     */
    public static Object $FailSafeOptions_$r$FailSafeOptions$r$contentType$lambda27$(Object[] args) {
        return $generated0.$FailSafeOptions_$r$FailSafeOptions$r$contentType(((Strand) args[0]));
    }

    /**
     * Backs $ProxyConfiguration_$r$ProxyConfiguration$r$type.function.
     */
    public static Object $ProxyConfiguration_$r$ProxyConfiguration$r$type$lambda28$(Object[] args) {
        return $generated0.$ProxyConfiguration_$r$ProxyConfiguration$r$type(((Strand) args[0]));
    }

    /**
     * lambda29 to lambda31 back the SocketConfig holders in field v: lambda29 for
     * sftpSessionTimeout, lambda30 for ftpSocketTimeout and lambda31 for ftpDataTimeout.
     */
    public static Object $SocketConfig_$r$SocketConfig$r$sftpSessionTimeout$lambda29$(Object[] args) {
        return $generated0.$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout(((Strand) args[0]));
    }

    public static Object $SocketConfig_$r$SocketConfig$r$ftpSocketTimeout$lambda30$(Object[] args) {
        return $generated0.$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout(((Strand) args[0]));
    }

    public static Object $SocketConfig_$r$SocketConfig$r$ftpDataTimeout$lambda31$(Object[] args) {
        return $generated0.$SocketConfig_$r$SocketConfig$r$ftpDataTimeout(((Strand) args[0]));
    }

    /**
     * lambda32 to lambda34 back the SecureSocket holders for verifyHostName, dataChannelProtection
     * and mode, each kept in field v.
     */
    public static Object $SecureSocket_$r$SecureSocket$r$verifyHostName$lambda32$(Object[] args) {
        return $generated0.$SecureSocket_$r$SecureSocket$r$verifyHostName(((Strand) args[0]));
    }

    public static Object $SecureSocket_$r$SecureSocket$r$dataChannelProtection$lambda33$(Object[] args) {
        return $generated0.$SecureSocket_$r$SecureSocket$r$dataChannelProtection(((Strand) args[0]));
    }

    public static Object $SecureSocket_$r$SecureSocket$r$mode$lambda34$(Object[] args) {
        return $generated0.$SecureSocket_$r$SecureSocket$r$mode(((Strand) args[0]));
    }

    public static Object $AuthConfiguration_$r$AuthConfiguration$r$preferredMethods$lambda35$(Object[] args) {
        return $generated0.$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods(((Strand) args[0]));
    }

    /**
     * lambda36 to lambda43 call ClientConfiguration targets that match the ListenerConfiguration
     * ones at lambda3 to lambda13, except that there are none for fileDependencyConditions,
     * pollingInterval or path.
     */
    public static Object $ClientConfiguration_$r$ClientConfiguration$r$sftpCompression$lambda36$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression(((Strand) args[0]));
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode$lambda37$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode(((Strand) args[0]));
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$connectTimeout$lambda38$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout(((Strand) args[0]));
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding$lambda39$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding(((Strand) args[0]));
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot$lambda40$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot(((Strand) args[0]));
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$port$lambda41$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$port(((Strand) args[0]));
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$host$lambda42$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$host(((Strand) args[0]));
    }

    public static Object $ClientConfiguration_$r$ClientConfiguration$r$protocol$lambda43$(Object[] args) {
        return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$protocol(((Strand) args[0]));
    }

    /**
     * lambda44 and lambda45 back the FileDependencyCondition requiredFileCount and matchingMode
     * holders, both kept in a field named value.
     */
    public static Object $FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount$lambda44$(Object[] args) {
        return $generated0.$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount(((Strand) args[0]));
    }

    public static Object $FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode$lambda45$(Object[] args) {
        return $generated0.$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode(((Strand) args[0]));
    }

    /**
     * Backs $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode.value.
     */
    public static Object $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode$lambda46$(Object[] args) {
        return $generated0.$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode(((Strand) args[0]));
    }

    public static Object $ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions$lambda47$(Object[] args) {
        return $generated0.$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions(((Strand) args[0]));
    }

    /**
     * Backs $Move_$r$Move$r$preserveSubDirs.function, the last adapter before the $gen$ group.
     */
    public static Object $Move_$r$Move$r$preserveSubDirs$lambda48$(Object[] args) {
        return $generated0.$Move_$r$Move$r$preserveSubDirs(((Strand) args[0]));
    }

    /**
     * From lambda49 on, an adapter's name and its target's name differ: each target ends in an
     * extra _2. A search using only the adapter's name will not find the target.
     */
    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user$lambda49$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host$lambda50$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port$lambda51$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database$lambda52$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$password$lambda53$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$password_2(((Strand) args[0]));
    }

    /**
     * lambda54 to lambda58 follow the same pattern as lambda49 to lambda53, in the same order of
     * user, host, port, database and password, but call the MysqlConfig targets.
     */
    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user$lambda54$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host$lambda55$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port$lambda56$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database$lambda57$(Object[] args) {
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database_2(((Strand) args[0]));
    }

    public static Object $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password$lambda58$(Object[] args) {
        // As in every adapter here, the Strand is passed on without being checked first, and the
        // target gets exactly what the caller put in slot 0.
        return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password_2(((Strand) args[0]));
    }
}
