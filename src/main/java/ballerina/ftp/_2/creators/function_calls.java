/*
 * Dispatches a Ballerina function call by its string name to a matching static Java method, so
 * callers holding just a name and a positional argument array can reach the module's functions.
 * The call method tests the name against one switch, and any name it doesn't match goes to call1,
 * which tests a second switch and throws an error if that also fails. Each case casts the array
 * elements it needs to the target's parameter types, always passing the Strand first. Functions
 * with no return value are run and then reported as null. No state is kept between calls.
 */
package ballerina.ftp._2.creators;

import ballerina.ftp._2.$_init;
import ballerina.ftp._2.byte_stream;
import ballerina.ftp._2.caller;
import ballerina.ftp._2.client_endpoint;
import ballerina.ftp._2.content_byte_stream;
import ballerina.ftp._2.content_csv_stream;
import ballerina.ftp._2.content_csv_stream_utils;
import ballerina.ftp._2.external_functions;
import ballerina.ftp._2.functions.$generated0;
import ballerina.ftp._2.init;
import ballerina.ftp._2.listener_endpoint;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.XmlValue;

/**
 * Holds no fields, so the two static methods need no setup and behave the same for every call.
 * Dispatch goes in one direction only: call hands misses to call1, and call1 never calls back into
 * call.
 */
public class function_calls {
    /**
     * Returns whatever the matched target returns. The args array must hold at least as many
     * elements as that case reads, in the target's parameter order. A short array fails with
     * ArrayIndexOutOfBoundsException, and a value of the wrong type fails with ClassCastException
     * before the target runs.
     */
    public static Object call(Strand strand, String functionName, Object[] args) {
        // Java's String switch compares the name with equals, so matching is exact and
        // case-sensitive, and a null functionName throws NullPointerException before any case is
        // tried. The compiler rejects two equal labels within one switch, so each name appears at
        // most once here.
        switch (functionName) {
            // Accessor cases like this one pass only the strand and never read args. For these
            // names an empty array works, and so would a null array, because no element is
            // indexed.
            case "$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$fileTransferMode(strand);
            // Reads only element 0 and casts it to BObject. Extra trailing elements in args are
            // ignored, because each case indexes just the positions it needs.
            case "externCloseContentStream":
                return content_byte_stream.externCloseContentStream(strand, (BObject) args[(int)0L]);
            case "$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode":
                return $generated0.$FileDependencyCondition_$r$FileDependencyCondition$r$matchingMode(strand);
            case "$SecureSocket_$r$SecureSocket$r$dataChannelProtection":
                return $generated0.$SecureSocket_$r$SecureSocket$r$dataChannelProtection(strand);
            case "$Listener_Listener_attach_name":
                return listener_endpoint.$Listener_Listener_attach_name(strand, (BObject) args[(int)0L]);
            // Void targets such as this one are run for their effect and then null is returned. A
            // caller can't tell this null apart from a target that itself returned null.
            case "initializeLoggingConfigurations":
                init.initializeLoggingConfigurations(strand);
                return null;
            case "$ContentCsvStream_ContentCsvStream_init_filePath":
                // Argument 1 is passed as an untyped Object. Argument 2 is cast to Boolean and
                // unboxed, so it must be a non-null Boolean.
                return content_csv_stream.$ContentCsvStream_ContentCsvStream_init_filePath(strand, (TypedescValue)args[(int)0L], args[(int)1L], (Boolean) args[(int)2L]);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$laxDataBinding(strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$host":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$host(strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$path":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$path(strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$port":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$port(strand);
            case "externGetContentStreamEntry":
                return content_byte_stream.externGetContentStreamEntry(strand, (BObject) args[(int)0L]);
            // The key contains parentheses, spaces and ampersand sequences and must be matched
            // character for character, while the Java method it calls has a different, sanitized
            // name ending in _2. If only one of the two is renamed, lookup no longer finds the
            // target, and the name ends at the "No such function" error in call1.
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$password":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$password_2(strand);
            case "$SocketConfig_$r$SocketConfig$r$ftpDataTimeout":
                return $generated0.$SocketConfig_$r$SocketConfig$r$ftpDataTimeout(strand);
            // Takes the same three arguments as the ContentCsvStream_init_filePath case above: a
            // TypedescValue, an uncast element 1 and a Boolean. The two keys are separate entries,
            // so a change to one's argument handling doesn't carry over to the other.
            case "$ContentCsvStream_$init$_filePath":
                return content_csv_stream.$ContentCsvStream_$init$_filePath(strand, (TypedescValue)args[(int)0L], args[(int)1L], (Boolean) args[(int)2L]);
            // The fully qualified io.ballerina.runtime.api.values.BString here is the same type as
            // the imported BString. Either spelling gives the same cast.
            case "$Client_Client_getJson_targetType":
                return client_endpoint.$Client_Client_getJson_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
            case "externCloseInputStream":
                return byte_stream.externCloseInputStream(strand, (BObject) args[(int)0L]);
            // Element 1 is cast to the concrete MapValueImpl class rather than an interface. A map
            // value of any other implementation class fails the cast here, not inside append.
            case "append":
                return external_functions.append(strand, (BObject) args[(int)0L], (MapValueImpl) args[(int)1L]);
            case "$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$connectTimeout(strand);
            case "delete":
                return external_functions.delete(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$sftpCompression(strand);
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories":
                return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureCategories(strand);
            case "$ProxyConfiguration_$r$ProxyConfiguration$r$type":
                return $generated0.$ProxyConfiguration_$r$ProxyConfiguration$r$type(strand);
            case "exists":
                return external_functions.exists(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$SecureSocket_$r$SecureSocket$r$verifyHostName":
                return $generated0.$SecureSocket_$r$SecureSocket$r$verifyHostName(strand);
            // The $moduleInit, $moduleStart and $moduleExecute names are each dispatched
            // separately to $_init. Nothing in this class runs one of them because another was
            // called, so any order among them rests with the caller.
            case "$moduleInit":
                return $_init.$moduleInit(strand);
            case "$Client_Client_putXml_option":
                return client_endpoint.$Client_Client_putXml_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$protocol":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$protocol(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$database":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$database_2(strand);
            case "deregister":
                return external_functions.deregister(strand, (BObject) args[(int)0L], (BObject) args[(int)1L]);
            case "$Client_Client_putCsvAsStream_option":
                return client_endpoint.$Client_Client_putCsvAsStream_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (StreamValue) args[(int)1L]);
            case "putCsv":
                // Elements 2 and 3 are passed as plain Objects, so their types are checked only
                // inside putCsv, if at all. The array must still hold four elements, or indexing
                // element 3 fails first.
                return external_functions.putCsv(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L], args[(int)2L], args[(int)3L]);
            case "putXml":
                // Unlike putCsv and putJson, element 2 is cast to XmlValue here, so a non-XML
                // content value fails at this cast.
                return external_functions.putXml(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L], (XmlValue) args[(int)2L], args[(int)3L]);
            case "getPollingService":
                return listener_endpoint.getPollingService(strand, (BObject) args[(int)0L]);
            case "$Caller_Caller_getCsv_targetType":
                return caller.$Caller_Caller_getCsv_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
            // Elements 1 and 2 are both cast to BString, so swapping their order passes both casts
            // and reaches rename with the two paths reversed. The same holds for copy and move
            // below.
            case "rename":
                return external_functions.rename(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L], (io.ballerina.runtime.api.values.BString) args[(int)2L]);
            case "$Client_Client_getCsv_targetType":
                return client_endpoint.$Client_Client_getCsv_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
            case "$SecureSocket_$r$SecureSocket$r$mode":
                return $generated0.$SecureSocket_$r$SecureSocket$r$mode(strand);
            case "$ContentByteStream_$init$_err":
                return content_byte_stream.$ContentByteStream_$init$_err(strand);
            case "$moduleStart":
                return $_init.$moduleStart(strand);
            // Takes a BString, an uncast element 1 and a Boolean, the same shape as the
            // ContentCsvStream filePath cases. It calls into client_endpoint, not
            // external_functions.
            case "getInputContent":
                return client_endpoint.getInputContent(strand,  (io.ballerina.runtime.api.values.BString)args[(int)0L], args[(int)1L], (Boolean) args[(int)2L]);
            case "register":
                return external_functions.register(strand, (BObject) args[(int)0L], (BObject) args[(int)1L]);
            case "initListener":
                return external_functions.initListener(strand, (BObject) args[(int)0L], (MapValueImpl) args[(int)1L]);
            case "$ContentCsvStream_ContentCsvStream_init_byteStream":
                return content_csv_stream.$ContentCsvStream_ContentCsvStream_init_byteStream(strand, (TypedescValue)args[(int)0L]);
            case "$Client_Client_putBytes_option":
                return client_endpoint.$Client_Client_putBytes_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (ArrayValue) args[(int)1L]);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$fileTransferMode(strand);
            case "$Caller_Caller_putBytes_option":
                return caller.$Caller_Caller_putBytes_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (ArrayValue) args[(int)1L]);
            case "$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig":
                return $generated0.$CoordinationConfig_$r$CoordinationConfig$r$databaseConfig(strand);
            // This key and the other $gen$ keys with ampersand sequences are matched exactly as
            // written. They call $_init methods whose Java names differ from the keys.
            case "$gen$&0046&0060stop&0062":
                return $_init.$gen$_0046_0060stop_0062_2(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$host":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$host_2(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$port":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$port_2(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058PostgresqlConfig & readonly)$r$user":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_$r$user_2(strand);
            case "initEndpoint":
                return external_functions.initEndpoint(strand, (BObject) args[(int)0L], (MapValueImpl) args[(int)1L]);
            case "$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode":
                return $generated0.$FileAgeFilter_$r$FileAgeFilter$r$ageCalculationMode(strand);
            case "putJson":
                return external_functions.putJson(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L], (io.ballerina.runtime.api.values.BString) args[(int)2L], args[(int)3L]);
            case "$Caller_Caller_getCsvAsStream_targetType":
                return caller.$Caller_Caller_getCsvAsStream_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
            case "$Caller_Caller_put_compressionType":
                return caller.$Caller_Caller_put_compressionType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "$Move_$r$Move$r$preserveSubDirs":
                return $generated0.$Move_$r$Move$r$preserveSubDirs(strand);
            case "getText":
                return external_functions.getText(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$Caller_Caller_putCsv_option":
                return caller.$Caller_Caller_putCsv_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            // Reads two elements: a BString at position 0 and an uncast value at position 1. It
            // calls client_endpoint, the same class that handles the getInputContent name.
            case "$getInputContent_compressInput":
                return client_endpoint.$getInputContent_compressInput(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "put":
                return external_functions.put(strand, (BObject) args[(int)0L], (MapValueImpl) args[(int)1L]);
            case "copy":
                return external_functions.copy(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L], (io.ballerina.runtime.api.values.BString) args[(int)2L]);
            // This "init" key calls init.init and returns null. It is a separate entry from
            // "$gen$&0046&0060init&0062", which calls $_init and returns that method's result.
            case "init":
                init.init(strand);
                return null;
            case "list":
                return external_functions.list(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            // Needs a three-element array: the receiver object followed by two BString paths,
            // passed in array order.
            case "move":
                return external_functions.move(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L], (io.ballerina.runtime.api.values.BString) args[(int)2L]);
            case "poll":
                return external_functions.poll(strand, (BObject) args[(int)0L]);
            case "size":
                return external_functions.size(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold":
                return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$failureThreshold(strand);
            // Element 0 must already be an ErrorValue. A plain BString or map fails the cast
            // before toCloseError is reached.
            case "toCloseError":
                return content_csv_stream_utils.toCloseError(strand, (ErrorValue) args[(int)0L]);
            case "mkdir":
                return external_functions.mkdir(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "rmdir":
                return external_functions.rmdir(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$RetryConfig_$r$RetryConfig$r$interval":
                return $generated0.$RetryConfig_$r$RetryConfig$r$interval(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$sftpCompression(strand);
            case "$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout":
                return $generated0.$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout(strand);
            // Reads only element 0, a TypedescValue. The laxDataBinding and filePath variants read
            // more elements.
            case "$ContentCsvStream_$init$_byteStream":
                return content_csv_stream.$ContentCsvStream_$init$_byteStream(strand, (TypedescValue)args[(int)0L]);
            case "$ContentByteStream_ContentByteStream_init_err":
                return content_byte_stream.$ContentByteStream_ContentByteStream_init_err(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$laxDataBinding(strand);
            case "isDirectory":
                return external_functions.isDirectory(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold":
                return $generated0.$RollingWindow_$r$RollingWindow$r$requestVolumeThreshold(strand);
            // The initial-entry variant reads two elements, an object and a BString.
            // externGetStreamEntryRecord further down reads only the object, so the two names need
            // arrays of different lengths.
            case "externInitialGetStreamEntryRecord":
                return byte_stream.externInitialGetStreamEntryRecord(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$userDirIsRoot(strand);
            case "$moduleExecute":
                return $_init.$moduleExecute(strand);
            case "$InputContent_$r$InputContent$r$compressInput":
                return $generated0.$InputContent_$r$InputContent$r$compressInput(strand);
            case "$RetryConfig_$r$RetryConfig$r$maxWaitInterval":
                return $generated0.$RetryConfig_$r$RetryConfig$r$maxWaitInterval(strand);
            case "$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods":
                return $generated0.$AuthConfiguration_$r$AuthConfiguration$r$preferredMethods(strand);
            // Like init and initializeLoggingConfigurations, this runs a void target in the init
            // class and yields null.
            case "setModule":
                init.setModule(strand);
                return null;
            case "$ContentCsvStream_ContentCsvStream_init_laxDataBinding":
                return content_csv_stream.$ContentCsvStream_ContentCsvStream_init_laxDataBinding(strand, (TypedescValue)args[(int)0L], args[(int)1L]);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$pollingInterval(strand);
            case "$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions":
                return $generated0.$ServiceConfiguration_$r$ServiceConfiguration$r$fileDependencyConditions(strand);
            case "$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency":
                return $generated0.$CoordinationConfig_$r$CoordinationConfig$r$heartbeatFrequency(strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$userDirIsRoot(strand);
            case "$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount":
                return $generated0.$FileDependencyCondition_$r$FileDependencyCondition$r$requiredFileCount(strand);
            // Element 0 is cast to BString, and elements 1 and 2 pass through uncast. The array
            // must hold three elements, even if the target accepts nulls for the last two.
            case "createContentBindingError":
                return content_csv_stream_utils.createContentBindingError(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L], args[(int)2L]);
            case "$gen$&0046&0060start&0062":
                return $_init.$gen$_0046_0060start_0062_2(strand);
            case "externGetStreamEntryRecord":
                return byte_stream.externGetStreamEntryRecord(strand, (BObject) args[(int)0L]);
            case "cleanup":
                return external_functions.cleanup(strand, (BObject) args[(int)0L]);
            case "$RollingWindow_$r$RollingWindow$r$timeWindow":
                return $generated0.$RollingWindow_$r$RollingWindow$r$timeWindow(strand);
            case "$Caller_Caller_putBytesAsStream_option":
                return caller.$Caller_Caller_putBytesAsStream_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (StreamValue) args[(int)1L]);
            case "$RetryConfig_$r$RetryConfig$r$count":
                return $generated0.$RetryConfig_$r$RetryConfig$r$count(strand);
        }
        // Reached only when no case above returned. A name listed in both switches would therefore
        // always run call's version, and call1's copy could never be reached through call.
        return call1(strand, functionName, args);
    }
    /**
     * Public, so it can be called directly. A direct call skips every case in call, so a name that
     * appears only in call ends at the error below. Splitting the cases keeps each method's
     * bytecode under the JVM's 64 KB per-method limit, so new entries can be added here instead of
     * making call larger.
     */
    public static Object call1(Strand strand, String functionName, Object[] args) {
        // Follows the same matching rules as call: exact equals comparison and
        // NullPointerException on a null name. Here a miss leads to the throw, not to another
        // method.
        switch (functionName) {
            case "$ContentCsvStream_$init$_laxDataBinding":
                return content_csv_stream.$ContentCsvStream_$init$_laxDataBinding(strand, (TypedescValue)args[(int)0L], args[(int)1L]);
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime":
                return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$resetTime(strand);
            case "$Client_Client_putCsv_option":
                return client_endpoint.$Client_Client_putCsv_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow":
                return $generated0.$CircuitBreakerConfig_$r$CircuitBreakerConfig$r$rollingWindow(strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$connectTimeout(strand);
            case "$ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions":
                return $generated0.$ListenerConfiguration_$r$ListenerConfiguration$r$fileDependencyConditions(strand);
            case "$RollingWindow_$r$RollingWindow$r$bucketSize":
                return $generated0.$RollingWindow_$r$RollingWindow$r$bucketSize(strand);
            case "$CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval":
                return $generated0.$CoordinationConfig_$r$CoordinationConfig$r$livenessCheckInterval(strand);
            case "$Caller_Caller_putJson_option":
                return caller.$Caller_Caller_putJson_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "$ClientConfiguration_$r$ClientConfiguration$r$protocol":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$protocol(strand);
            case "$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout":
                return $generated0.$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout(strand);
            // Passes element 0 uncast, so any value, including null, reaches ignoreCloseError. The
            // case then returns null because the target returns nothing.
            case "ignoreCloseError":
                 content_csv_stream_utils.ignoreCloseError(strand, args[(int)0L]);
                 return null;
            case "$Client_Client_putBytesAsStream_option":
                return client_endpoint.$Client_Client_putBytesAsStream_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (StreamValue) args[(int)1L]);
            case "$Client_Client_putJson_option":
                return client_endpoint.$Client_Client_putJson_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "$RetryConfig_$r$RetryConfig$r$backOffFactor":
                return $generated0.$RetryConfig_$r$RetryConfig$r$backOffFactor(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$host":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$host_2(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$port":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$port_2(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$user":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$user_2(strand);
            case "$Caller_Caller_putCsvAsStream_option":
                return caller.$Caller_Caller_putCsvAsStream_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (StreamValue) args[(int)1L]);
            case "$ClientConfiguration_$r$ClientConfiguration$r$host":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$host(strand);
            case "$ClientConfiguration_$r$ClientConfiguration$r$port":
                return $generated0.$ClientConfiguration_$r$ClientConfiguration$r$port(strand);
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$password":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$password_2(strand);
            case "$Caller_Caller_putText_option":
                return caller.$Caller_Caller_putText_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            // Casts element 0 to Boolean, so a non-Boolean value throws ClassCastException here. A
            // null element passes the cast itself.
            case "createCsvParseOptions":
                return content_csv_stream_utils.createCsvParseOptions(strand, (Boolean) args[(int)0L]);
            case "$Client_Client_putText_option":
                return client_endpoint.$Client_Client_putText_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            case "$Client_Client_put_compressionType":
                return client_endpoint.$Client_Client_put_compressionType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "$Caller_Caller_getXml_targetType":
                return caller.$Caller_Caller_getXml_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
            case "$Caller_Caller_getJson_targetType":
                return caller.$Caller_Caller_getJson_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
            case "$Client_Client_getXml_targetType":
                return client_endpoint.$Client_Client_getXml_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
            case "$FailSafeOptions_$r$FailSafeOptions$r$contentType":
                return $generated0.$FailSafeOptions_$r$FailSafeOptions$r$contentType(strand);
            case "$InputContent_$r$InputContent$r$isFile":
                return $generated0.$InputContent_$r$InputContent$r$isFile(strand);
            case "getBytes":
                return external_functions.getBytes(strand, (BObject) args[(int)0L], (io.ballerina.runtime.api.values.BString) args[(int)1L]);
            // Calls $_init with only the strand and ignores args. This is distinct from the plain
            // "init" entry in call, which calls the init class.
            case "$gen$&0046&0060init&0062":
                return $_init.$gen$_0046_0060init_0062_2(strand);
            case "$Caller_Caller_putXml_option":
                return caller.$Caller_Caller_putXml_option(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L], args[(int)1L]);
            case "$gen$$r$(ballerina&0047task&00582&0058MysqlConfig & readonly)$r$database":
                return $generated0.$gen$$r$_ballerina_0047task_00582_0058MysqlConfig___readonly_$r$database_2(strand);
            case "$Client_Client_getCsvAsStream_targetType":
                return client_endpoint.$Client_Client_getCsvAsStream_targetType(strand, (io.ballerina.runtime.api.values.BString) args[(int)0L]);
        }
        // Runs when neither switch matched. For example, the name "foo" passes through call and
        // call1 untouched, and the error message becomes "No such function: foo". Because call1
        // declares no throws clause, ErrorValue must be unchecked, so it reaches callers of call
        // without any handling here.
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}
