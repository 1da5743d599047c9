package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.functions.GeneratedFunctions;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Each method adapts a call that packs its arguments into an Object[] to one static function in
 * GeneratedFunctions. Slot 0 must hold the Strand that the target runs on, and a wrong type there
 * fails with a ClassCastException before any call is made.
 */
public class FtpLambdas {

    /**
     * A private constructor is used because the class only holds static adapters and is never
     * meant to be instantiated.
     */
    private FtpLambdas() {}

    /**
     * These record methods take only the Strand, so any slot after index 0 is ignored. The result
     * is passed back untyped as Object, so the caller must cast it to the type the field expects.
     */
    public static Object coordinationConfigHeartbeatFrequency(Object[] args) {
        return GeneratedFunctions.$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency(((Strand) args[0]));
    }

    public static Object coordinationConfigLivenessCheckInterval(Object[] args) {
        return GeneratedFunctions.$CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval(((Strand) args[0]));
    }

    public static Object coordinationConfigDatabaseConfig(Object[] args) {
        return GeneratedFunctions.$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig(((Strand) args[0]));
    }

    public static Object listenerConfigurationSftpCompression(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression(((Strand) args[0]));
    }

    public static Object listenerConfigurationFileTransferMode(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode(((Strand) args[0]));
    }

    public static Object listenerConfigurationConnectTimeout(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout(((Strand) args[0]));
    }

    public static Object listenerConfigurationLaxDataBinding(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding(((Strand) args[0]));
    }

    public static Object listenerConfigurationFileDependencyConditions(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions(((Strand) args[0]));
    }

    public static Object listenerConfigurationUserDirIsRoot(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot(((Strand) args[0]));
    }

    /**
     * The ListenerConfiguration group mirrors several ClientConfiguration adapters below. Each
     * delegates to its own record's function, so a change to one group does not carry over to the
     * other.
     */
    public static Object listenerConfigurationPollingInterval(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval(((Strand) args[0]));
    }

    public static Object listenerConfigurationPath(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$path(((Strand) args[0]));
    }

    public static Object listenerConfigurationPort(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$port(((Strand) args[0]));
    }

    public static Object listenerConfigurationHost(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$host(((Strand) args[0]));
    }

    public static Object listenerConfigurationProtocol(Object[] args) {
        return GeneratedFunctions.$ListenerConfiguration_$r$ListenerConfiguration$r$protocol(((Strand) args[0]));
    }

    public static Object inputContentCompressInput(Object[] args) {
        return GeneratedFunctions.$InputContent_$r$InputContent$r$compressInput(((Strand) args[0]));
    }

    public static Object inputContentIsFile(Object[] args) {
        return GeneratedFunctions.$InputContent_$r$InputContent$r$isFile(((Strand) args[0]));
    }

    /**
     * RollingWindow is reached from CircuitBreakerConfig through the rollingWindow adapter at line
     * 100. The two groups are listed apart here, but they are read together.
     */
    public static Object rollingWindowBucketSize(Object[] args) {
        return GeneratedFunctions.$RollingWindow_$r$RollingWindow$r$bucketSize(((Strand) args[0]));
    }

    public static Object rollingWindowTimeWindow(Object[] args) {
        return GeneratedFunctions.$RollingWindow_$r$RollingWindow$r$timeWindow(((Strand) args[0]));
    }

    public static Object rollingWindowRequestVolumeThreshold(Object[] args) {
        return GeneratedFunctions.$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold(((Strand) args[0]));
    }

    public static Object circuitBreakerConfigFailureCategories(Object[] args) {
        return GeneratedFunctions.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories(((Strand) args[0]));
    }

    public static Object circuitBreakerConfigResetTime(Object[] args) {
        return GeneratedFunctions.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime(((Strand) args[0]));
    }

    public static Object circuitBreakerConfigFailureThreshold(Object[] args) {
        return GeneratedFunctions.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold(((Strand) args[0]));
    }

    public static Object circuitBreakerConfigRollingWindow(Object[] args) {
        return GeneratedFunctions.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow(((Strand) args[0]));
    }

    /**
     * RetryConfig values such as count, interval, backOffFactor and maxWaitInterval come back as
     * plain Object. No range check happens at this layer.
     */
    public static Object retryConfigMaxWaitInterval(Object[] args) {
        return GeneratedFunctions.$RetryConfig_$r$RetryConfig$r$maxWaitInterval(((Strand) args[0]));
    }

    public static Object retryConfigBackOffFactor(Object[] args) {
        return GeneratedFunctions.$RetryConfig_$r$RetryConfig$r$backOffFactor(((Strand) args[0]));
    }

    public static Object retryConfigInterval(Object[] args) {
        return GeneratedFunctions.$RetryConfig_$r$RetryConfig$r$interval(((Strand) args[0]));
    }

    public static Object retryConfigCount(Object[] args) {
        return GeneratedFunctions.$RetryConfig_$r$RetryConfig$r$count(((Strand) args[0]));
    }

    public static Object failSafeOptionsContentType(Object[] args) {
        return GeneratedFunctions.$FailSafeOptions_$r$FailSafeOptions$r$contentType(((Strand) args[0]));
    }

    public static Object proxyConfigurationType(Object[] args) {
        return GeneratedFunctions.$ProxyConfiguration_$r$ProxyConfiguration$r$type(((Strand) args[0]));
    }

    /**
     * Timeout values here come from the generated target as they are, and this layer neither
     * converts nor validates their units.
     */
    public static Object socketConfigSftpSessionTimeout(Object[] args) {
        return GeneratedFunctions.$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout(((Strand) args[0]));
    }

    public static Object socketConfigFtpSocketTimeout(Object[] args) {
        return GeneratedFunctions.$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout(((Strand) args[0]));
    }

    public static Object socketConfigFtpDataTimeout(Object[] args) {
        return GeneratedFunctions.$SocketConfig_$r$SocketConfig$r$ftpDataTimeout(((Strand) args[0]));
    }

    public static Object secureSocketVerifyHostName(Object[] args) {
        return GeneratedFunctions.$SecureSocket_$r$SecureSocket$r$verifyHostName(((Strand) args[0]));
    }

    public static Object secureSocketDataChannelProtection(Object[] args) {
        return GeneratedFunctions.$SecureSocket_$r$SecureSocket$r$dataChannelProtection(((Strand) args[0]));
    }

    public static Object secureSocketMode(Object[] args) {
        return GeneratedFunctions.$SecureSocket_$r$SecureSocket$r$mode(((Strand) args[0]));
    }

    public static Object authConfigurationPreferredMethods(Object[] args) {
        return GeneratedFunctions.$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods(((Strand) args[0]));
    }

    public static Object clientConfigurationSftpCompression(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression(((Strand) args[0]));
    }

    public static Object clientConfigurationFileTransferMode(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode(((Strand) args[0]));
    }

    public static Object clientConfigurationConnectTimeout(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout(((Strand) args[0]));
    }

    public static Object clientConfigurationLaxDataBinding(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding(((Strand) args[0]));
    }

    public static Object clientConfigurationUserDirIsRoot(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot(((Strand) args[0]));
    }

    public static Object clientConfigurationPort(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$port(((Strand) args[0]));
    }

    public static Object clientConfigurationHost(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$host(((Strand) args[0]));
    }

    public static Object clientConfigurationProtocol(Object[] args) {
        return GeneratedFunctions.$ClientConfiguration_$r$ClientConfiguration$r$protocol(((Strand) args[0]));
    }

    /**
     * FileDependencyCondition fields sit beside the fileDependencyConditions adapters on
     * ListenerConfiguration and ServiceConfiguration, which delegate to separate targets.
     */
    public static Object fileDependencyConditionRequiredFileCount(Object[] args) {
        return GeneratedFunctions.$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount(((Strand) args[0]));
    }

    public static Object fileDependencyConditionMatchingMode(Object[] args) {
        return GeneratedFunctions.$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode(((Strand) args[0]));
    }

    public static Object fileAgeFilterAgeCalculationMode(Object[] args) {
        return GeneratedFunctions.$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode(((Strand) args[0]));
    }

    public static Object serviceConfigurationFileDependencyConditions(Object[] args) {
        return GeneratedFunctions.$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions(((Strand) args[0]));
    }

    public static Object movePreserveSubDirs(Object[] args) {
        return GeneratedFunctions.$Move_$r$Move$r$preserveSubDirs(((Strand) args[0]));
    }

    /**
     * These targets carry the readonly PostgresqlConfig and MysqlConfig names from another
     * module's generated code. Their long names must match exactly, or linking fails at class load
     * or call time.
     */
    public static Object postgresqlConfigUser(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user_2(((Strand) args[0]));
    }

    public static Object postgresqlConfigHost(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host_2(((Strand) args[0]));
    }

    public static Object postgresqlConfigPort(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port_2(((Strand) args[0]));
    }

    public static Object postgresqlConfigDatabase(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database_2(((Strand) args[0]));
    }

    /**
     * The password is returned as it is and is never logged or altered here, so any handling of it
     * belongs to the caller.
     */
    public static Object postgresqlConfigPassword(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$password_2(((Strand) args[0]));
    }

    public static Object mysqlConfigUser(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user_2(((Strand) args[0]));
    }

    public static Object mysqlConfigHost(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host_2(((Strand) args[0]));
    }

    public static Object mysqlConfigPort(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port_2(((Strand) args[0]));
    }

    public static Object mysqlConfigDatabase(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database_2(((Strand) args[0]));
    }

    public static Object mysqlConfigPassword(Object[] args) {
        return GeneratedFunctions.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password_2(((Strand) args[0]));
    }
}
