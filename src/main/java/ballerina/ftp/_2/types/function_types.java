/*
 * Maps a function-type name string to the shared FunctionType held in the static field v of a
 * matching class in the constants package, so callers can fetch a type descriptor by name at run
 * time. The public getFunctionType passes the name to getFunctionType0. That method's switch
 * covers one batch of names and passes any unmatched name on to getFunctionType1. getFunctionType1
 * covers the rest and throws a runtime error for anything still unmatched. No state lives here:
 * each result is read from the target class, which the JVM initializes the first time its v field
 * is read.
 */
package ballerina.ftp._2.types;

import ballerina.ftp._2.constants.function_types.$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_getCsvAsStream_targetType;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_getCsv_targetType;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_getJson_targetType;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_getXml_targetType;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_putBytesAsStream_option;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_putBytes_option;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_putCsvAsStream_option;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_putCsv_option;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_putJson_option;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_putText_option;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_putXml_option;
import ballerina.ftp._2.constants.function_types.$Caller_Caller_put_compressionType;
import ballerina.ftp._2.constants.function_types.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories;
import ballerina.ftp._2.constants.function_types.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold;
import ballerina.ftp._2.constants.function_types.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime;
import ballerina.ftp._2.constants.function_types.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$host;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$port;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$protocol;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression;
import ballerina.ftp._2.constants.function_types.$ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot;
import ballerina.ftp._2.constants.function_types.$Client_Client_getCsvAsStream_targetType;
import ballerina.ftp._2.constants.function_types.$Client_Client_getCsv_targetType;
import ballerina.ftp._2.constants.function_types.$Client_Client_getJson_targetType;
import ballerina.ftp._2.constants.function_types.$Client_Client_getXml_targetType;
import ballerina.ftp._2.constants.function_types.$Client_Client_putBytesAsStream_option;
import ballerina.ftp._2.constants.function_types.$Client_Client_putBytes_option;
import ballerina.ftp._2.constants.function_types.$Client_Client_putCsvAsStream_option;
import ballerina.ftp._2.constants.function_types.$Client_Client_putCsv_option;
import ballerina.ftp._2.constants.function_types.$Client_Client_putJson_option;
import ballerina.ftp._2.constants.function_types.$Client_Client_putText_option;
import ballerina.ftp._2.constants.function_types.$Client_Client_putXml_option;
import ballerina.ftp._2.constants.function_types.$Client_Client_put_compressionType;
import ballerina.ftp._2.constants.function_types.$ContentByteStream_$init$_err;
import ballerina.ftp._2.constants.function_types.$ContentByteStream_ContentByteStream_init_err;
import ballerina.ftp._2.constants.function_types.$ContentCsvStream_$init$_byteStream;
import ballerina.ftp._2.constants.function_types.$ContentCsvStream_$init$_filePath;
import ballerina.ftp._2.constants.function_types.$ContentCsvStream_$init$_laxDataBinding;
import ballerina.ftp._2.constants.function_types.$ContentCsvStream_ContentCsvStream_init_byteStream;
import ballerina.ftp._2.constants.function_types.$ContentCsvStream_ContentCsvStream_init_filePath;
import ballerina.ftp._2.constants.function_types.$ContentCsvStream_ContentCsvStream_init_laxDataBinding;
import ballerina.ftp._2.constants.function_types.$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig;
import ballerina.ftp._2.constants.function_types.$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency;
import ballerina.ftp._2.constants.function_types.$CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval;
import ballerina.ftp._2.constants.function_types.$FailSafeOptions_$r$FailSafeOptions$r$contentType;
import ballerina.ftp._2.constants.function_types.$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode;
import ballerina.ftp._2.constants.function_types.$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode;
import ballerina.ftp._2.constants.function_types.$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount;
import ballerina.ftp._2.constants.function_types.$InputContent_$r$InputContent$r$compressInput;
import ballerina.ftp._2.constants.function_types.$InputContent_$r$InputContent$r$isFile;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$host;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$path;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$port;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$protocol;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression;
import ballerina.ftp._2.constants.function_types.$ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot;
import ballerina.ftp._2.constants.function_types.$Listener_Listener_attach_name;
import ballerina.ftp._2.constants.function_types.$Move_$r$Move$r$preserveSubDirs;
import ballerina.ftp._2.constants.function_types.$ProxyConfiguration_$r$ProxyConfiguration$r$type;
import ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$backOffFactor;
import ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$count;
import ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$interval;
import ballerina.ftp._2.constants.function_types.$RetryConfig_$r$RetryConfig$r$maxWaitInterval;
import ballerina.ftp._2.constants.function_types.$RollingWindow_$r$RollingWindow$r$bucketSize;
import ballerina.ftp._2.constants.function_types.$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold;
import ballerina.ftp._2.constants.function_types.$RollingWindow_$r$RollingWindow$r$timeWindow;
import ballerina.ftp._2.constants.function_types.$SecureSocket_$r$SecureSocket$r$dataChannelProtection;
import ballerina.ftp._2.constants.function_types.$SecureSocket_$r$SecureSocket$r$mode;
import ballerina.ftp._2.constants.function_types.$SecureSocket_$r$SecureSocket$r$verifyHostName;
import ballerina.ftp._2.constants.function_types.$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions;
import ballerina.ftp._2.constants.function_types.$SocketConfig_$r$SocketConfig$r$ftpDataTimeout;
import ballerina.ftp._2.constants.function_types.$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout;
import ballerina.ftp._2.constants.function_types.$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$password;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port;
import ballerina.ftp._2.constants.function_types.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user;
import ballerina.ftp._2.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.ftp._2.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.ftp._2.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.ftp._2.constants.function_types.$getInputContent_compressInput;
import ballerina.ftp._2.constants.function_types.$moduleExecute;
import ballerina.ftp._2.constants.function_types.$moduleInit;
import ballerina.ftp._2.constants.function_types.$moduleStart;
import ballerina.ftp._2.constants.function_types.append;
import ballerina.ftp._2.constants.function_types.cleanup;
import ballerina.ftp._2.constants.function_types.copy;
import ballerina.ftp._2.constants.function_types.createContentBindingError;
import ballerina.ftp._2.constants.function_types.createCsvParseOptions;
import ballerina.ftp._2.constants.function_types.delete;
import ballerina.ftp._2.constants.function_types.deregister;
import ballerina.ftp._2.constants.function_types.exists;
import ballerina.ftp._2.constants.function_types.externCloseContentStream;
import ballerina.ftp._2.constants.function_types.externCloseInputStream;
import ballerina.ftp._2.constants.function_types.externGetContentStreamEntry;
import ballerina.ftp._2.constants.function_types.externGetStreamEntryRecord;
import ballerina.ftp._2.constants.function_types.externInitialGetStreamEntryRecord;
import ballerina.ftp._2.constants.function_types.getBytes;
import ballerina.ftp._2.constants.function_types.getInputContent;
import ballerina.ftp._2.constants.function_types.getPollingService;
import ballerina.ftp._2.constants.function_types.getText;
import ballerina.ftp._2.constants.function_types.ignoreCloseError;
import ballerina.ftp._2.constants.function_types.init;
import ballerina.ftp._2.constants.function_types.initEndpoint;
import ballerina.ftp._2.constants.function_types.initListener;
import ballerina.ftp._2.constants.function_types.initializeLoggingConfigurations;
import ballerina.ftp._2.constants.function_types.isDirectory;
import ballerina.ftp._2.constants.function_types.list;
import ballerina.ftp._2.constants.function_types.mkdir;
import ballerina.ftp._2.constants.function_types.move;
import ballerina.ftp._2.constants.function_types.poll;
import ballerina.ftp._2.constants.function_types.put;
import ballerina.ftp._2.constants.function_types.putCsv;
import ballerina.ftp._2.constants.function_types.putJson;
import ballerina.ftp._2.constants.function_types.putXml;
import ballerina.ftp._2.constants.function_types.register;
import ballerina.ftp._2.constants.function_types.rename;
import ballerina.ftp._2.constants.function_types.rmdir;
import ballerina.ftp._2.constants.function_types.setModule;
import ballerina.ftp._2.constants.function_types.size;
import ballerina.ftp._2.constants.function_types.toCloseError;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Holds only static lookup methods and no fields, so it needs no instance and keeps no cache of
 * its own. Repeated calls with the same name return whatever that name's class holds in v, read
 * again on each call.
 */
public class function_types {
    /**
     * This is the only public entry point. Matching uses exact, case-sensitive string equality, so
     * a name with a trailing space or different capitals misses every arm and ends in the error
     * thrown by getFunctionType1. A null name makes the first switch throw NullPointerException,
     * because a Java switch on a String with no null case rejects null before comparing any label.
     */
    public static FunctionType getFunctionType(String name) {
        // Delegates unchanged, so the result and every exception come from the two-stage chain
        // below, and callers see the same behaviour whichever stage holds the name.
        return getFunctionType0(name);
    }

    /**
     * This is the first stage of the lookup. A label placed both here and in getFunctionType1
     * would always resolve here, leaving the second copy unreachable. A label repeated inside this
     * one switch will not compile.
     */
    private static FunctionType getFunctionType0(String name) {
        // A switch expression must yield a value or throw on every path. Each arm therefore
        // returns a class's v field, and the default arm hands over to the next stage instead of
        // returning null. The order of arms does not affect which one matches, so a new name can
        // go anywhere in either switch as long as its class is imported above.
        return switch (name) {
            // Reading the v field initializes its class the first time, so a type is only built
            // when its name is first requested. If that class's static initializer throws, the
            // first lookup fails with ExceptionInInitializerError and later lookups of the same
            // name fail with NoClassDefFoundError. The JVM runs each initializer once, even when
            // several threads request the same name at the same moment.
            case "$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode.v;
            case "externCloseContentStream" -> externCloseContentStream.v;
            case "$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode" ->
                    $FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode.v;
            case "$SecureSocket_$r$SecureSocket$r$dataChannelProtection" ->
                    $SecureSocket_$r$SecureSocket$r$dataChannelProtection.v;
            // Keys come in several shapes, and each must be passed exactly as written. There are
            // bare names such as "exists", and dollar-prefixed names with underscore or "$r$"
            // separators such as this one, which match their class names character for character.
            case "$Listener_Listener_attach_name" -> $Listener_Listener_attach_name.v;
            case "initializeLoggingConfigurations" ->
                    initializeLoggingConfigurations.v;
            // This key and "$ContentCsvStream_$init$_filePath" below are separate entries backed
            // by separate classes, so a caller must use the exact variant it needs. The same holds
            // for the byteStream and laxDataBinding pairs and for the two ContentByteStream err
            // keys.
            case "$ContentCsvStream_ContentCsvStream_init_filePath" ->
                    $ContentCsvStream_ContentCsvStream_init_filePath.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding.v;
            // The ListenerConfiguration and ClientConfiguration keys for host, port, protocol and
            // the other shared field names are distinct entries. Each returns its own class's
            // value rather than a shared one.
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$host" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$host.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$path" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$path.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$port" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$port.v;
            case "externGetContentStreamEntry" -> externGetContentStreamEntry.v;
            // For this family of keys the label differs from the class name. The label keeps
            // parentheses, ampersands and spaces, which are not legal in a Java identifier, while
            // the class name has underscores in their place. For example
            // "(ballerina&0047task&00582&0058PostgresqlConfig & readonly)" becomes
            // "_ballerina_0047task_00582_0058PostgresqlConfig___readonly_", with " & " turning
            // into three underscores. Callers must pass the label form, because the class-name
            // form matches nothing and ends in the error at the end of getFunctionType1.
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$password" ->
                    $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$password.v;
            case "$SocketConfig_$r$SocketConfig$r$ftpDataTimeout" ->
                    $SocketConfig_$r$SocketConfig$r$ftpDataTimeout.v;
            case "$ContentCsvStream_$init$_filePath" -> $ContentCsvStream_$init$_filePath.v;
            // The Client and Caller keys for the same operation are separate entries. The Caller
            // getJson key sits in the second switch, so a lookup of it always passes through this
            // whole switch first.
            case "$Client_Client_getJson_targetType" -> $Client_Client_getJson_targetType.v;
            case "externCloseInputStream" -> externCloseInputStream.v;
            // Bare operation names such as "append", "delete" and "exists" map to classes of the
            // same name in the constants package. Removing one of the imports above breaks
            // compilation of its arm rather than failing at run time.
            case "append" -> append.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$connectTimeout.v;
            case "delete" -> delete.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression.v;
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories" ->
                    $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories.v;
            case "$ProxyConfiguration_$r$ProxyConfiguration$r$type" ->
                    $ProxyConfiguration_$r$ProxyConfiguration$r$type.v;
            case "exists" -> exists.v;
            case "$SecureSocket_$r$SecureSocket$r$verifyHostName" ->
                    $SecureSocket_$r$SecureSocket$r$verifyHostName.v;
            // Keys beginning with "$module" are matched like any other. This switch imposes no
            // ordering on lookups, so nothing here requires one name to be fetched before another.
            case "$moduleInit" -> $moduleInit.v;
            case "$Client_Client_putXml_option" -> $Client_Client_putXml_option.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$protocol" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$protocol.v;
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$database" ->
                    $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database.v;
            case "deregister" -> deregister.v;
            case "$Client_Client_putCsvAsStream_option" -> $Client_Client_putCsvAsStream_option.v;
            case "putCsv" -> putCsv.v;
            case "putXml" -> putXml.v;
            case "getPollingService" -> getPollingService.v;
            case "$Caller_Caller_getCsv_targetType" -> $Caller_Caller_getCsv_targetType.v;
            case "rename" -> rename.v;
            case "$Client_Client_getCsv_targetType" -> $Client_Client_getCsv_targetType.v;
            case "$SecureSocket_$r$SecureSocket$r$mode" -> $SecureSocket_$r$SecureSocket$r$mode.v;
            case "$ContentByteStream_$init$_err" -> $ContentByteStream_$init$_err.v;
            case "$moduleStart" -> $moduleStart.v;
            case "getInputContent" -> getInputContent.v;
            case "register" -> register.v;
            case "initListener" -> initListener.v;
            case "$ContentCsvStream_ContentCsvStream_init_byteStream" ->
                    $ContentCsvStream_ContentCsvStream_init_byteStream.v;
            case "$Client_Client_putBytes_option" -> $Client_Client_putBytes_option.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode.v;
            case "$Caller_Caller_putBytes_option" -> $Caller_Caller_putBytes_option.v;
            case "$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig" ->
                    $CoordinationConfig_$r$CoordinationConfig$r$databaseConfig.v;
            // The label-versus-class rule of the ballerina task keys applies here too: each "&" in
            // the label appears as "_" in the class name. So "$gen$&0046&0060stop&0062" resolves
            // to class $gen$_0046_0060stop_0062, and the start and init keys follow the same
            // pattern.
            case "$gen$&0046&0060stop&0062" -> $gen$_0046_0060stop_0062.v;
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$host" ->
                    $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host.v;
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$port" ->
                    $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port.v;
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$user" ->
                    $gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user.v;
            case "initEndpoint" -> initEndpoint.v;
            case "$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode" ->
                    $FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode.v;
            case "putJson" -> putJson.v;
            case "$Caller_Caller_getCsvAsStream_targetType" -> $Caller_Caller_getCsvAsStream_targetType.v;
            case "$Caller_Caller_put_compressionType" -> $Caller_Caller_put_compressionType.v;
            case "$Move_$r$Move$r$preserveSubDirs" -> $Move_$r$Move$r$preserveSubDirs.v;
            case "getText" -> getText.v;
            case "$Caller_Caller_putCsv_option" -> $Caller_Caller_putCsv_option.v;
            case "$getInputContent_compressInput" -> $getInputContent_compressInput.v;
            // Worked case: getFunctionType("put") enters getFunctionType0, matches this arm and
            // returns put.v without ever reaching getFunctionType1.
            case "put" -> put.v;
            case "copy" -> copy.v;
            // The bare key "init" is distinct from "$gen$&0046&0060init&0062", which sits in
            // getFunctionType1 and returns a different class's value.
            case "init" -> init.v;
            case "list" -> list.v;
            case "move" -> move.v;
            case "poll" -> poll.v;
            case "size" -> size.v;
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold" ->
                    $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold.v;
            case "toCloseError" -> toCloseError.v;
            case "mkdir" -> mkdir.v;
            case "rmdir" -> rmdir.v;
            case "$RetryConfig_$r$RetryConfig$r$interval" -> $RetryConfig_$r$RetryConfig$r$interval.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$sftpCompression.v;
            case "$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout" ->
                    $SocketConfig_$r$SocketConfig$r$sftpSessionTimeout.v;
            case "$ContentCsvStream_$init$_byteStream" -> $ContentCsvStream_$init$_byteStream.v;
            case "$ContentByteStream_ContentByteStream_init_err" ->
                    $ContentByteStream_ContentByteStream_init_err.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding.v;
            case "isDirectory" -> isDirectory.v;
            case "$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold" ->
                    $RollingWindow_$r$RollingWindow$r$requestVolumeThreshold.v;
            // "externInitialGetStreamEntryRecord" and "externGetStreamEntryRecord" are separate
            // keys with separate classes. Matching is on the whole string, so neither key ever
            // resolves to the other's value.
            case "externInitialGetStreamEntryRecord" ->
                    externInitialGetStreamEntryRecord.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot.v;
            case "$moduleExecute" -> $moduleExecute.v;
            case "$InputContent_$r$InputContent$r$compressInput" ->
                    $InputContent_$r$InputContent$r$compressInput.v;
            case "$RetryConfig_$r$RetryConfig$r$maxWaitInterval" ->
                    $RetryConfig_$r$RetryConfig$r$maxWaitInterval.v;
            case "$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods" ->
                    $AuthConfiguration_$r$AuthConfiguration$r$preferredMethods.v;
            case "setModule" -> setModule.v;
            case "$ContentCsvStream_ContentCsvStream_init_laxDataBinding" ->
                    $ContentCsvStream_ContentCsvStream_init_laxDataBinding.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval.v;
            case "$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions" ->
                    $ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions.v;
            case "$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency" ->
                    $CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot.v;
            case "$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount" ->
                    $FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount.v;
            // Each arm returns the v field as it currently stands. This class never writes to any
            // v field, so any difference in a returned type comes from the owning class, not from
            // this lookup.
            case "createContentBindingError" -> createContentBindingError.v;
            case "$gen$&0046&0060start&0062" -> $gen$_0046_0060start_0062.v;
            case "externGetStreamEntryRecord" -> externGetStreamEntryRecord.v;
            case "cleanup" -> cleanup.v;
            case "$RollingWindow_$r$RollingWindow$r$timeWindow" ->
                    $RollingWindow_$r$RollingWindow$r$timeWindow.v;
            case "$Caller_Caller_putBytesAsStream_option" -> $Caller_Caller_putBytesAsStream_option.v;
            case "$RetryConfig_$r$RetryConfig$r$count" -> $RetryConfig_$r$RetryConfig$r$count.v;
            // Any name not listed above lands here and is tried against the second switch, so a
            // lookup takes at most two switch evaluations. A name that fails both ends in an
            // error, never a null result.
            default -> getFunctionType1(name);
        };
    }

    /**
     * This is the second and last stage. It is reached only through the default arm of
     * getFunctionType0, so any name seen here is already known to match none of the first-stage
     * labels.
     */
    private static FunctionType getFunctionType1(String name) {
        return switch (name) {
            // Pairs with "$ContentCsvStream_ContentCsvStream_init_laxDataBinding" in the first
            // stage. The two keys return different classes' values.
            case "$ContentCsvStream_$init$_laxDataBinding" -> $ContentCsvStream_$init$_laxDataBinding.v;
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime" ->
                    $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime.v;
            case "$Client_Client_putCsv_option" -> $Client_Client_putCsv_option.v;
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow" ->
                    $CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout.v;
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions" ->
                    $ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions.v;
            case "$RollingWindow_$r$RollingWindow$r$bucketSize" ->
                    $RollingWindow_$r$RollingWindow$r$bucketSize.v;
            case "$CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval" ->
                    $CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval.v;
            case "$Caller_Caller_putJson_option" -> $Caller_Caller_putJson_option.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$protocol" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$protocol.v;
            case "$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout" ->
                    $SocketConfig_$r$SocketConfig$r$ftpSocketTimeout.v;
            case "ignoreCloseError" -> ignoreCloseError.v;
            case "$Client_Client_putBytesAsStream_option" -> $Client_Client_putBytesAsStream_option.v;
            case "$Client_Client_putJson_option" -> $Client_Client_putJson_option.v;
            case "$RetryConfig_$r$RetryConfig$r$backOffFactor" -> $RetryConfig_$r$RetryConfig$r$backOffFactor.v;
            // The MysqlConfig keys follow the same label form as the PostgresqlConfig keys in
            // getFunctionType0: parentheses, ampersands and spaces in the label, underscores in
            // the class name. Each field name after the final "$r$" selects its own class.
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$host" ->
                    $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host.v;
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$port" ->
                    $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port.v;
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$user" ->
                    $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user.v;
            case "$Caller_Caller_putCsvAsStream_option" -> $Caller_Caller_putCsvAsStream_option.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$host" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$host.v;
            case "$ClientConfiguration_$r$ClientConfiguration$r$port" ->
                    $ClientConfiguration_$r$ClientConfiguration$r$port.v;
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$password" ->
                    $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password.v;
            case "$Caller_Caller_putText_option" -> $Caller_Caller_putText_option.v;
            // Worked case: getFunctionType("createCsvParseOptions") matches nothing in
            // getFunctionType0, falls to its default arm, is matched here and returns
            // createCsvParseOptions.v.
            case "createCsvParseOptions" -> createCsvParseOptions.v;
            case "$Client_Client_putText_option" -> $Client_Client_putText_option.v;
            // "$Client_Client_put_compressionType" is answered here, while
            // "$Caller_Caller_put_compressionType" is in the first stage. The two keys reach their
            // classes by different paths but return each class's v field the same way.
            case "$Client_Client_put_compressionType" -> $Client_Client_put_compressionType.v;
            case "$Caller_Caller_getXml_targetType" -> $Caller_Caller_getXml_targetType.v;
            case "$Caller_Caller_getJson_targetType" -> $Caller_Caller_getJson_targetType.v;
            case "$Client_Client_getXml_targetType" -> $Client_Client_getXml_targetType.v;
            case "$FailSafeOptions_$r$FailSafeOptions$r$contentType" ->
                    $FailSafeOptions_$r$FailSafeOptions$r$contentType.v;
            case "$InputContent_$r$InputContent$r$isFile" -> $InputContent_$r$InputContent$r$isFile.v;
            case "getBytes" -> getBytes.v;
            case "$gen$&0046&0060init&0062" -> $gen$_0046_0060init_0062.v;
            // "$Caller_Caller_putXml_option" lives here while "$Client_Client_putXml_option" is in
            // the first stage. Which switch holds a key changes only how many labels are compared
            // before the match, not the value returned.
            case "$Caller_Caller_putXml_option" -> $Caller_Caller_putXml_option.v;
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$database" ->
                    $gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database.v;
            case "$Client_Client_getCsvAsStream_targetType" -> $Client_Client_getCsvAsStream_targetType.v;
            // Unmatched names end here with an ErrorValue whose message is "No such function type:
            // " followed by the name, converted to a Ballerina string by StringUtils.fromString.
            // The method declares no checked exceptions, so this throw is unchecked and propagates
            // through getFunctionType0 and getFunctionType to the caller. For example,
            // getFunctionType("Put") fails with "No such function type: Put".
            default ->
                    throw new ErrorValue(StringUtils.fromString("No such function type: " + name));
        };
    }
}
