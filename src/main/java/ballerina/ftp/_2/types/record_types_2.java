package ballerina.ftp._2.types;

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

import io.ballerina.runtime.api.types.RecordType;

/**
 * Lookup table from a record type's name to its RecordType. Plain names give the mutable record.
 * Names of the form "(module:version:Name & readonly)" give the separate read-only intersection
 * type.
 */
public class record_types_2 {

    /**
     * Public entry point. It delegates to getRecordType0 so the lookup body can be split without
     * changing callers.
     */
    public static RecordType getRecordType(String name) {
        return getRecordType0(name);
    }

    /**
     * Matching is by exact string, including case, spaces, parentheses and the " & readonly"
     * suffix. "(ballerina/ftp:2:Move & readonly)" has no case here, so it returns null rather than
     * the Move record.
     */
    private static RecordType getRecordType0(String name) {
        // A null name makes the switch throw NullPointerException, because switching on a String
        // dereferences it. Callers must pass a non-null name.
        switch (name) {
            // Read-only types from other modules such as task and crypto are also resolved here,
            // keyed by their fully qualified module name. Only their read-only form is listed, not
            // a plain name.
            case "(ballerina/task:2:MysqlConfig & readonly)":
                // The double cast through Object is needed because get() is not declared to return
                // RecordType. The cast is checked only at runtime, so a wrong type class would
                // throw ClassCastException here rather than at compile time.
                return (RecordType) (Object) _ballerina_0047task_00582_0058MysqlConfig___readonly_.get();
            case "(ballerina/ftp:2:CircuitBreakerConfig & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_.get();
            // Plain names like this one are not module-qualified. If two modules defined a record
            // with the same simple name, only one could be mapped here.
            case "FileAgeFilter":
                return (RecordType) (Object) FileAgeFilter.get();
            case "(ballerina/task:2:PostgresqlConfig & readonly)":
                return (RecordType) (Object) _ballerina_0047task_00582_0058PostgresqlConfig___readonly_.get();
            case "(ballerina/ftp:2:ProxyCredentials & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058ProxyCredentials___readonly_.get();
            case "ProxyConfiguration":
                return (RecordType) (Object) ProxyConfiguration.get();
            case "CircuitBreakerConfig":
                return (RecordType) (Object) CircuitBreakerConfig.get();
            case "(ballerina/ftp:2:SocketConfig & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058SocketConfig___readonly_.get();
            case "(ballerina/ftp:2:FailSafeOptions & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058FailSafeOptions___readonly_.get();
            case "SocketConfig":
                return (RecordType) (Object) SocketConfig.get();
            case "ContentBindingErrorDetail":
                return (RecordType) (Object) ContentBindingErrorDetail.get();
            case "(ballerina/ftp:2:ClientConfiguration & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058ClientConfiguration___readonly_.get();
            case "FailSafeOptions":
                return (RecordType) (Object) FailSafeOptions.get();
            case "(ballerina/crypto:2:KeyStore & readonly)":
                return (RecordType) (Object) _ballerina_0047crypto_00582_0058KeyStore___readonly_.get();
            case "PrivateKey":
                return (RecordType) (Object) PrivateKey.get();
            case "(ballerina/ftp:2:Credentials & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058Credentials___readonly_.get();
            case "(ballerina/ftp:2:ListenerConfiguration & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_.get();
            case "(ballerina/ftp:2:FileDependencyCondition & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_.get();
            case "FileInfo":
                return (RecordType) (Object) FileInfo.get();
            case "ListenerConfiguration":
                return (RecordType) (Object) ListenerConfiguration.get();
            case "FileDependencyCondition":
                return (RecordType) (Object) FileDependencyCondition.get();
            case "RollingWindow":
                return (RecordType) (Object) RollingWindow.get();
            case "(ballerina/ftp:2:PrivateKey & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058PrivateKey___readonly_.get();
            case "AuthConfiguration":
                return (RecordType) (Object) AuthConfiguration.get();
            case "(ballerina/ftp:2:RetryConfig & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058RetryConfig___readonly_.get();
            case "FtpFunctionConfig":
                return (RecordType) (Object) FtpFunctionConfig.get();
            case "(ballerina/ftp:2:AuthConfiguration & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058AuthConfiguration___readonly_.get();
            case "Move":
                return (RecordType) (Object) Move.get();
            case "(ballerina/ftp:2:SecureSocket & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058SecureSocket___readonly_.get();
            case "(ballerina/ftp:2:RollingWindow & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058RollingWindow___readonly_.get();
            case "StreamEntry":
                return (RecordType) (Object) StreamEntry.get();
            case "CoordinationConfig":
                return (RecordType) (Object) CoordinationConfig.get();
            case "(ballerina/crypto:2:TrustStore & readonly)":
                return (RecordType) (Object) _ballerina_0047crypto_00582_0058TrustStore___readonly_.get();
            case "Credentials":
                return (RecordType) (Object) Credentials.get();
            case "WatchEvent":
                return (RecordType) (Object) WatchEvent.get();
            case "ProxyCredentials":
                return (RecordType) (Object) ProxyCredentials.get();
            case "(ballerina/ftp:2:FileAgeFilter & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058FileAgeFilter___readonly_.get();
            case "SecureSocket":
                return (RecordType) (Object) SecureSocket.get();
            case "(ballerina/ftp:2:CoordinationConfig & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058CoordinationConfig___readonly_.get();
            case "ServiceConfiguration":
                return (RecordType) (Object) ServiceConfiguration.get();
            case "(ballerina/ftp:2:ProxyConfiguration & readonly)":
                return (RecordType) (Object) _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.get();
            case "ContentStreamEntry":
                return (RecordType) (Object) ContentStreamEntry.get();
            case "ContentCsvStreamEntry":
                return (RecordType) (Object) ContentCsvStreamEntry.get();
            case "RetryConfig":
                return (RecordType) (Object) RetryConfig.get();
            case "ClientConfiguration":
                return (RecordType) (Object) ClientConfiguration.get();
            case "InputContent":
                return (RecordType) (Object) InputContent.get();
            // An unknown name returns null instead of throwing. Callers must check for null, for
            // example to fall back to another lookup table, or they will fail later with a
            // NullPointerException.
            default:
                return null;
        }
    }

}
