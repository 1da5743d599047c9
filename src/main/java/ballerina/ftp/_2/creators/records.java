/*
 * Creates record values from a type name. createRecordValue forwards to the private
 * createRecordValue0, which maps the name to a MapValue subclass built with only its type
 * descriptor, so no fields are set here. Three kinds of name are accepted: plain names such as
 * "FileInfo", readonly intersections written as "(module:version:Name & readonly)", and inline
 * record literals such as "record {| byte[] value; |}". Lookup is an exact string match, so
 * spacing, parentheses and case must match character for character. Anything else throws.
 */
package ballerina.ftp._2.creators;

import ballerina.ftp._2.constants.type_ref_types.MOVE;
import ballerina.ftp._2.types.record_types.$anonType$_2;
import ballerina.ftp._2.types.record_types.$anonType$getJson$_0;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_0;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_1;
import ballerina.ftp._2.types.record_types.$anonType$return$next$_2;
import ballerina.ftp._2.types.record_types.AuthConfiguration;
import ballerina.ftp._2.types.record_types.CircuitBreakerConfig;
import ballerina.ftp._2.types.record_types.ClientConfiguration;
import ballerina.ftp._2.types.record_types.ContentBindingErrorDetail;
import ballerina.ftp._2.types.record_types.ContentCsvStreamEntry;
import ballerina.ftp._2.types.record_types.ContentStreamEntry;
import ballerina.ftp._2.types.record_types.CoordinationConfig;
import ballerina.ftp._2.types.record_types.Credentials;
import ballerina.ftp._2.types.record_types.FailSafeOptions;
import ballerina.ftp._2.types.record_types.FileAgeFilter;
import ballerina.ftp._2.types.record_types.FileDependencyCondition;
import ballerina.ftp._2.types.record_types.FileInfo;
import ballerina.ftp._2.types.record_types.FtpFunctionConfig;
import ballerina.ftp._2.types.record_types.InputContent;
import ballerina.ftp._2.types.record_types.ListenerConfiguration;
import ballerina.ftp._2.types.record_types.Move;
import ballerina.ftp._2.types.record_types.PrivateKey;
import ballerina.ftp._2.types.record_types.ProxyConfiguration;
import ballerina.ftp._2.types.record_types.ProxyCredentials;
import ballerina.ftp._2.types.record_types.RetryConfig;
import ballerina.ftp._2.types.record_types.RollingWindow;
import ballerina.ftp._2.types.record_types.SecureSocket;
import ballerina.ftp._2.types.record_types.ServiceConfiguration;
import ballerina.ftp._2.types.record_types.SocketConfig;
import ballerina.ftp._2.types.record_types.StreamEntry;
import ballerina.ftp._2.types.record_types.WatchEvent;
import ballerina.ftp._2.types.record_types._ballerina_0047crypto_00582_0058KeyStore___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047crypto_00582_0058TrustStore___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058AuthConfiguration___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058ClientConfiguration___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058CoordinationConfig___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058Credentials___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058FailSafeOptions___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058FileAgeFilter___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058PrivateKey___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058ProxyCredentials___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058RetryConfig___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058RollingWindow___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058SecureSocket___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058SocketConfig___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047task_00582_0058MysqlConfig___readonly_;
import ballerina.ftp._2.types.record_types._ballerina_0047task_00582_0058PostgresqlConfig___readonly_;
import ballerina.ftp.values.FileContentRecord;
import ballerina.ftp._2.values.$$anonType$getJson$_0;
import ballerina.ftp._2.values.$$anonType$return$next$_0;
import ballerina.ftp._2.values.$$anonType$return$next$_1;
import ballerina.ftp._2.values.$$anonType$return$next$_2;
import ballerina.ftp._2.values.$AuthConfiguration;
import ballerina.ftp._2.values.$CircuitBreakerConfig;
import ballerina.ftp._2.values.$ClientConfiguration;
import ballerina.ftp._2.values.$ContentBindingErrorDetail;
import ballerina.ftp._2.values.$ContentCsvStreamEntry;
import ballerina.ftp._2.values.$ContentStreamEntry;
import ballerina.ftp._2.values.$CoordinationConfig;
import ballerina.ftp._2.values.$Credentials;
import ballerina.ftp._2.values.$FailSafeOptions;
import ballerina.ftp._2.values.$FileAgeFilter;
import ballerina.ftp._2.values.$FileDependencyCondition;
import ballerina.ftp._2.values.$FileInfo;
import ballerina.ftp._2.values.$FtpFunctionConfig;
import ballerina.ftp._2.values.$InputContent;
import ballerina.ftp._2.values.$ListenerConfiguration;
import ballerina.ftp._2.values.$Move;
import ballerina.ftp._2.values.$PrivateKey;
import ballerina.ftp._2.values.$ProxyConfiguration;
import ballerina.ftp._2.values.$ProxyCredentials;
import ballerina.ftp._2.values.$RetryConfig;
import ballerina.ftp._2.values.$RollingWindow;
import ballerina.ftp._2.values.$SecureSocket;
import ballerina.ftp._2.values.$ServiceConfiguration;
import ballerina.ftp._2.values.$SocketConfig;
import ballerina.ftp._2.values.$StreamEntry;
import ballerina.ftp._2.values.$WatchEvent;
import ballerina.ftp._2.values.$_ballerina_0047crypto_00582_0058KeyStore___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047crypto_00582_0058TrustStore___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058AuthConfiguration___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058ClientConfiguration___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058CoordinationConfig___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058Credentials___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058FailSafeOptions___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058FileAgeFilter___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058PrivateKey___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058ProxyCredentials___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058RetryConfig___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058RollingWindow___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058SecureSocket___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047ftp_00582_0058SocketConfig___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047task_00582_0058MysqlConfig___readonly_;
import ballerina.ftp._2.values.$_ballerina_0047task_00582_0058PostgresqlConfig___readonly_;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class records {
    /**
     * The only public way in. Each call constructs a new map, so two calls with the same name
     * never share a value.
     */
    public static MapValue<String, Object> createRecordValue(String name) {
        return createRecordValue0(name);
    }

    /**
     * A null name throws NullPointerException in the switch. The result is typed as
     * MapValue<String, Object>, so callers that need the concrete record class must cast it.
     */
    private static MapValue<String, Object> createRecordValue0(String name) {
        MapValue<String, Object> map;
        switch (name) {
            // Readonly keys carry the full "ballerina/ftp:2:" prefix and the enclosing
            // parentheses. "SocketConfig & readonly" without them falls to the default. This key
            // builds its own value class, separate from the plain "SocketConfig" case further
            // down.
            case "(ballerina/ftp:2:SocketConfig & readonly)":
                map = new $_ballerina_0047ftp_00582_0058SocketConfig___readonly_(_ballerina_0047ftp_00582_0058SocketConfig___readonly_.get());
                break;
            // RollingWindow has this readonly key and a plain one under "RollingWindow". The two
            // keys give maps of different types, so the name must match the type the caller
            // expects.
            case "(ballerina/ftp:2:RollingWindow & readonly)":
                map = new $_ballerina_0047ftp_00582_0058RollingWindow___readonly_(_ballerina_0047ftp_00582_0058RollingWindow___readonly_.get());
                break;
            // In each readonly case, the value class and its descriptor are taken from the same
            // _readonly_ name, so within one case they always belong together.
            case "(ballerina/ftp:2:FileDependencyCondition & readonly)":
                map = new $_ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_(_ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_.get());
                break;
            // Plain names have no module prefix, so "ballerina/ftp:2:ListenerConfiguration" would
            // not reach this case and would throw.
            case "ListenerConfiguration":
                map = new $ListenerConfiguration(ListenerConfiguration.get());
                break;
            case "ProxyConfiguration":
                map = new $ProxyConfiguration(ProxyConfiguration.get());
                break;
            // The plain AuthConfiguration key is separate from its readonly counterpart at
            // "(ballerina/ftp:2:AuthConfiguration & readonly)".
            case "AuthConfiguration":
                map = new $AuthConfiguration(AuthConfiguration.get());
                break;
            case "(ballerina/ftp:2:RetryConfig & readonly)":
                map = new $_ballerina_0047ftp_00582_0058RetryConfig___readonly_(_ballerina_0047ftp_00582_0058RetryConfig___readonly_.get());
                break;
            // Readonly records from other modules are built here too. This key uses the
            // "ballerina/task:2:" prefix, and its value class sits in this package's values
            // alongside the ftp ones.
            case "(ballerina/task:2:PostgresqlConfig & readonly)":
                map = new $_ballerina_0047task_00582_0058PostgresqlConfig___readonly_(_ballerina_0047task_00582_0058PostgresqlConfig___readonly_.get());
                break;
            // StreamEntry, ContentStreamEntry and ContentCsvStreamEntry are separate keys with
            // separate classes, and none falls back to another.
            case "StreamEntry":
                map = new $StreamEntry(StreamEntry.get());
                break;
            // The plain CoordinationConfig key is separate from the readonly form matched a few
            // cases below.
            case "CoordinationConfig":
                map = new $CoordinationConfig(CoordinationConfig.get());
                break;
            case "(ballerina/ftp:2:SecureSocket & readonly)":
                map = new $_ballerina_0047ftp_00582_0058SecureSocket___readonly_(_ballerina_0047ftp_00582_0058SecureSocket___readonly_.get());
                break;
            // FileInfo has no readonly key here, so "(ballerina/ftp:2:FileInfo & readonly)"
            // reaches the default and throws.
            case "FileInfo":
                map = new $FileInfo(FileInfo.get());
                break;
            case "ContentStreamEntry":
                map = new $ContentStreamEntry(ContentStreamEntry.get());
                break;
            case "(ballerina/ftp:2:CoordinationConfig & readonly)":
                map = new $_ballerina_0047ftp_00582_0058CoordinationConfig___readonly_(_ballerina_0047ftp_00582_0058CoordinationConfig___readonly_.get());
                break;
            case "(ballerina/ftp:2:AuthConfiguration & readonly)":
                map = new $_ballerina_0047ftp_00582_0058AuthConfiguration___readonly_(_ballerina_0047ftp_00582_0058AuthConfiguration___readonly_.get());
                break;
            case "SocketConfig":
                map = new $SocketConfig(SocketConfig.get());
                break;
            case "(ballerina/ftp:2:ProxyConfiguration & readonly)":
                map = new $_ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_(_ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.get());
                break;
            case "RollingWindow":
                map = new $RollingWindow(RollingWindow.get());
                break;
            // Inline record literals are keyed by their full text, including the "{|" and "|}"
            // delimiters and the single spaces. For example, "record {|byte[] value;|}" does not
            // match and throws "No such record: record {|byte[] value;|}".
            case "record {| byte[] value; |}":
                map = new $$anonType$return$next$_1($anonType$return$next$_1.get());
                break;
            // This key uses the "ballerina/crypto:2:" prefix, not the ftp one. Only the readonly
            // TrustStore and KeyStore forms are listed; a plain "TrustStore" throws.
            case "(ballerina/crypto:2:TrustStore & readonly)":
                map = new $_ballerina_0047crypto_00582_0058TrustStore___readonly_(_ballerina_0047crypto_00582_0058TrustStore___readonly_.get());
                break;
            // ServiceConfiguration and FtpFunctionConfig have no readonly keys in this switch.
            case "ServiceConfiguration":
                map = new $ServiceConfiguration(ServiceConfiguration.get());
                break;
            case "FtpFunctionConfig":
                map = new $FtpFunctionConfig(FtpFunctionConfig.get());
                break;
            case "RetryConfig":
                map = new $RetryConfig(RetryConfig.get());
                break;
            // "MOVE" and "Move" both build a $Move. MOVE takes its descriptor from
            // constants.type_ref_types, while Move takes it from record_types, so the two keys can
            // give maps with different types over the same value class.
            case "MOVE":
                map = new $Move(MOVE.get());
                break;
            case "Move":
                map = new $Move(Move.get());
                break;
            case "(ballerina/ftp:2:Credentials & readonly)":
                map = new $_ballerina_0047ftp_00582_0058Credentials___readonly_(_ballerina_0047ftp_00582_0058Credentials___readonly_.get());
                break;
            // PrivateKey has a plain key here and a readonly key a few cases later, and each
            // builds a different class.
            case "PrivateKey":
                map = new $PrivateKey(PrivateKey.get());
                break;
            // This literal has only the anydata rest descriptor and maps to $$anonType$getJson$_0.
            // It also appears, nested, inside the longer literal key further down, but that text
            // matches only its own case.
            case "record {| anydata...; |}":
                map = new $$anonType$getJson$_0($anonType$getJson$_0.get());
                break;
            case "(ballerina/ftp:2:PrivateKey & readonly)":
                map = new $_ballerina_0047ftp_00582_0058PrivateKey___readonly_(_ballerina_0047ftp_00582_0058PrivateKey___readonly_.get());
                break;
            case "(ballerina/ftp:2:FailSafeOptions & readonly)":
                map = new $_ballerina_0047ftp_00582_0058FailSafeOptions___readonly_(_ballerina_0047ftp_00582_0058FailSafeOptions___readonly_.get());
                break;
            // This key differs from "record {| byte[] value; |}" only in the readonly intersection
            // on value, yet it maps to a different class and descriptor. The parenthesised form
            // must be passed exactly.
            case "record {| (byte[] & readonly) value; |}":
                map = new $$anonType$return$next$_0($anonType$return$next$_0.get());
                break;
            // This literal is built as FileContentRecord from ballerina.ftp.values, not as a class
            // from this package's values, with $anonType$_2 as its type. Both its fields are
            // optional, so the empty map returned omits both.
            case "record {| string filePath?; byte[] content?; |}":
                map = new FileContentRecord($anonType$_2.get());
                break;
            // This is the second task-module readonly key. Like the PostgresqlConfig case, it
            // needs the "ballerina/task:2:" prefix to match.
            case "(ballerina/task:2:MysqlConfig & readonly)":
                map = new $_ballerina_0047task_00582_0058MysqlConfig___readonly_(_ballerina_0047task_00582_0058MysqlConfig___readonly_.get());
                break;
            // SecureSocket is kept apart from its readonly form at "(ballerina/ftp:2:SecureSocket
            // & readonly)".
            case "SecureSocket":
                map = new $SecureSocket(SecureSocket.get());
                break;
            case "FileDependencyCondition":
                map = new $FileDependencyCondition(FileDependencyCondition.get());
                break;
            // The readonly FileAgeFilter key is paired with the plain "FileAgeFilter" case below;
            // each yields its own class.
            case "(ballerina/ftp:2:FileAgeFilter & readonly)":
                map = new $_ballerina_0047ftp_00582_0058FileAgeFilter___readonly_(_ballerina_0047ftp_00582_0058FileAgeFilter___readonly_.get());
                break;
            case "ContentCsvStreamEntry":
                map = new $ContentCsvStreamEntry(ContentCsvStreamEntry.get());
                break;
            // CircuitBreakerConfig and RetryConfig each have a plain key and a readonly key.
            // Choosing the wrong one gives a map of the other type.
            case "CircuitBreakerConfig":
                map = new $CircuitBreakerConfig(CircuitBreakerConfig.get());
                break;
            case "(ballerina/ftp:2:ClientConfiguration & readonly)":
                map = new $_ballerina_0047ftp_00582_0058ClientConfiguration___readonly_(_ballerina_0047ftp_00582_0058ClientConfiguration___readonly_.get());
                break;
            // The plain FailSafeOptions key builds $FailSafeOptions. Its readonly form is matched
            // at its own key earlier in the switch.
            case "FailSafeOptions":
                map = new $FailSafeOptions(FailSafeOptions.get());
                break;
            case "(ballerina/crypto:2:KeyStore & readonly)":
                map = new $_ballerina_0047crypto_00582_0058KeyStore___readonly_(_ballerina_0047crypto_00582_0058KeyStore___readonly_.get());
                break;
            // This nested literal matches as one string, including the inner record and the
            // "|anydata[]" union with no spaces around the bar.
            case "record {| (record {| anydata...; |}|anydata[]) value; |}":
                map = new $$anonType$return$next$_2($anonType$return$next$_2.get());
                break;
            // The plain and readonly ProxyCredentials keys sit next to each other here but build
            // separate classes.
            case "ProxyCredentials":
                map = new $ProxyCredentials(ProxyCredentials.get());
                break;
            case "FileAgeFilter":
                map = new $FileAgeFilter(FileAgeFilter.get());
                break;
            case "(ballerina/ftp:2:ProxyCredentials & readonly)":
                map = new $_ballerina_0047ftp_00582_0058ProxyCredentials___readonly_(_ballerina_0047ftp_00582_0058ProxyCredentials___readonly_.get());
                break;
            case "(ballerina/ftp:2:ListenerConfiguration & readonly)":
                map = new $_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_(_ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_.get());
                break;
            // Like every case, this map is created with no fields set, so any detail values must
            // be put in by the caller after it is returned.
            case "ContentBindingErrorDetail":
                map = new $ContentBindingErrorDetail(ContentBindingErrorDetail.get());
                break;
            // The plain ClientConfiguration key is separate from
            // "(ballerina/ftp:2:ClientConfiguration & readonly)" above.
            case "ClientConfiguration":
                map = new $ClientConfiguration(ClientConfiguration.get());
                break;
            // WatchEvent and InputContent have only plain keys in this switch.
            case "WatchEvent":
                map = new $WatchEvent(WatchEvent.get());
                break;
            case "Credentials":
                map = new $Credentials(Credentials.get());
                break;
            case "(ballerina/ftp:2:CircuitBreakerConfig & readonly)":
                map = new $_ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_(_ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_.get());
                break;
            case "InputContent":
                map = new $InputContent(InputContent.get());
                break;
            // An unlisted name throws an unchecked ErrorValue instead of returning null. For
            // example, "FtpConfig" gives "No such record: FtpConfig".
            default:
                ErrorValue err = new ErrorValue(StringUtils.fromString("No such record: " + name));
                throw err;
        }
        // Every case that does not throw assigns map before the break, so the value returned is
        // never null.
        return map;
    }
}
