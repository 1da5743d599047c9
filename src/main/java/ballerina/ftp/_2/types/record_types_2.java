/*
 * Resolves a record type name to its Ballerina RecordType by an exact string switch, returning
 * null when the name is not listed. Names come in two spellings: a bare record name such as
 * "Credentials", and a parenthesised intersection such as "(ballerina/ftp:2:Credentials &
 * readonly)". Each spelling maps to its own holder class, whose static get() supplies the result.
 * Besides this module's records, the table also covers readonly forms of records from the task and
 * crypto modules. The public method forwards to the private one, so callers must test for null
 * rather than expect an exception.
 */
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
 * Holds no fields or instance state and only groups the two static lookups.
 */
public class record_types_2 {

    /**
     * Passes the name through unchanged, so no trimming or case folding happens anywhere. "
     * FileInfo" or "fileinfo" returns null just as an unlisted name does.
     */
    public static RecordType getRecordType(String name) {
        return getRecordType0(name);
    }

    /**
     * A Java switch on a String compares by equals after taking its hash code. A null name
     * therefore throws NullPointerException here instead of reaching the default branch.
     */
    private static RecordType getRecordType0(String name) {
        switch (name) {
            // Intersection keys must match character for character, including the parentheses, the
            // single spaces around the ampersand and the lowercase readonly. For instance,
            // "(ballerina/ftp:2:CircuitBreakerConfig&readonly)" written without spaces falls
            // through to null.
            case "(ballerina/task:2:MysqlConfig & readonly)":
                return _ballerina_0047task_00582_0058MysqlConfig___readonly_.get();
            case "(ballerina/ftp:2:CircuitBreakerConfig & readonly)":
                return _ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_.get();
            case "FileAgeFilter":
                return FileAgeFilter.get();
            // The task records appear only in their readonly form. A bare "MysqlConfig" or
            // "PostgresqlConfig" is therefore not found and yields null.
            case "(ballerina/task:2:PostgresqlConfig & readonly)":
                return _ballerina_0047task_00582_0058PostgresqlConfig___readonly_.get();
            case "(ballerina/ftp:2:ProxyCredentials & readonly)":
                return _ballerina_0047ftp_00582_0058ProxyCredentials___readonly_.get();
            case "ProxyConfiguration":
                return ProxyConfiguration.get();
            case "CircuitBreakerConfig":
                return CircuitBreakerConfig.get();
            case "(ballerina/ftp:2:SocketConfig & readonly)":
                return _ballerina_0047ftp_00582_0058SocketConfig___readonly_.get();
            case "(ballerina/ftp:2:FailSafeOptions & readonly)":
                return _ballerina_0047ftp_00582_0058FailSafeOptions___readonly_.get();
            case "SocketConfig":
                return SocketConfig.get();
            case "ContentBindingErrorDetail":
                return ContentBindingErrorDetail.get();
            case "(ballerina/ftp:2:ClientConfiguration & readonly)":
                return _ballerina_0047ftp_00582_0058ClientConfiguration___readonly_.get();
            case "FailSafeOptions":
                return FailSafeOptions.get();
            // The crypto KeyStore, like the TrustStore further down, is listed only as a readonly
            // intersection, so asking for a bare "KeyStore" returns null.
            case "(ballerina/crypto:2:KeyStore & readonly)":
                return _ballerina_0047crypto_00582_0058KeyStore___readonly_.get();
            case "PrivateKey":
                return PrivateKey.get();
            // A bare name and its readonly form, here "Credentials" and
            // "(ballerina/ftp:2:Credentials & readonly)", resolve through different holder
            // classes. The two spellings are not interchangeable, and each must be present for
            // both to be found.
            case "(ballerina/ftp:2:Credentials & readonly)":
                return _ballerina_0047ftp_00582_0058Credentials___readonly_.get();
            case "(ballerina/ftp:2:ListenerConfiguration & readonly)":
                return _ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_.get();
            case "(ballerina/ftp:2:FileDependencyCondition & readonly)":
                return _ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_.get();
            // Several records, FileInfo among them, have only a bare entry, as do WatchEvent,
            // StreamEntry, InputContent and Move. Asking for "(ballerina/ftp:2:FileInfo &
            // readonly)" returns null because no case carries that text.
            case "FileInfo":
                return FileInfo.get();
            case "ListenerConfiguration":
                return ListenerConfiguration.get();
            case "FileDependencyCondition":
                return FileDependencyCondition.get();
            case "RollingWindow":
                return RollingWindow.get();
            case "(ballerina/ftp:2:PrivateKey & readonly)":
                return _ballerina_0047ftp_00582_0058PrivateKey___readonly_.get();
            case "AuthConfiguration":
                return AuthConfiguration.get();
            case "(ballerina/ftp:2:RetryConfig & readonly)":
                return _ballerina_0047ftp_00582_0058RetryConfig___readonly_.get();
            case "FtpFunctionConfig":
                return FtpFunctionConfig.get();
            case "(ballerina/ftp:2:AuthConfiguration & readonly)":
                return _ballerina_0047ftp_00582_0058AuthConfiguration___readonly_.get();
            case "Move":
                return Move.get();
            case "(ballerina/ftp:2:SecureSocket & readonly)":
                return _ballerina_0047ftp_00582_0058SecureSocket___readonly_.get();
            case "(ballerina/ftp:2:RollingWindow & readonly)":
                return _ballerina_0047ftp_00582_0058RollingWindow___readonly_.get();
            case "StreamEntry":
                return StreamEntry.get();
            case "CoordinationConfig":
                return CoordinationConfig.get();
            case "(ballerina/crypto:2:TrustStore & readonly)":
                return _ballerina_0047crypto_00582_0058TrustStore___readonly_.get();
            case "Credentials":
                return Credentials.get();
            case "WatchEvent":
                return WatchEvent.get();
            case "ProxyCredentials":
                return ProxyCredentials.get();
            case "(ballerina/ftp:2:FileAgeFilter & readonly)":
                return _ballerina_0047ftp_00582_0058FileAgeFilter___readonly_.get();
            case "SecureSocket":
                return SecureSocket.get();
            case "(ballerina/ftp:2:CoordinationConfig & readonly)":
                return _ballerina_0047ftp_00582_0058CoordinationConfig___readonly_.get();
            case "ServiceConfiguration":
                return ServiceConfiguration.get();
            case "(ballerina/ftp:2:ProxyConfiguration & readonly)":
                return _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.get();
            // Both content stream records are looked up only by their bare names, with no readonly
            // variants in the table.
            case "ContentStreamEntry":
                return ContentStreamEntry.get();
            case "ContentCsvStreamEntry":
                return ContentCsvStreamEntry.get();
            case "RetryConfig":
                return RetryConfig.get();
            case "ClientConfiguration":
                return ClientConfiguration.get();
            case "InputContent":
                return InputContent.get();
            // Returning null keeps an unknown name non-fatal, in contrast to anon_types, which
            // throws. A result used without a null check raises NullPointerException where it is
            // dereferenced, far from this lookup, so the missing name is not reported at its
            // source.
            default:
                return null;
        }
    }

}
