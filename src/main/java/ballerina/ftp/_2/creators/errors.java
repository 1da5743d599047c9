/*
 * Builds Ballerina error values from a type name. createErrorValue forwards to createErrorValue0,
 * which maps each accepted name to a type descriptor fetched with get(). It then wraps the
 * message, cause and detail in a new ErrorValue of that type. Names must match exactly, including
 * case, and an unknown name throws instead of returning.
 */
package ballerina.ftp._2.creators;

import ballerina.ftp._2.constants.type_ref_types.ContentBindingErrorRefType;
import ballerina.ftp._2.constants.type_ref_types.AllRetryAttemptsFailedError;
import ballerina.ftp._2.constants.type_ref_types.CircuitBreakerOpenError;
import ballerina.ftp._2.constants.type_ref_types.ConnectionError;
import ballerina.ftp._2.constants.type_ref_types.ContentBindingError;
import ballerina.ftp._2.constants.type_ref_types.FileAlreadyExistsError;
import ballerina.ftp._2.constants.type_ref_types.FileNotFoundError;
import ballerina.ftp._2.constants.type_ref_types.InvalidConfigError;
import ballerina.ftp._2.constants.type_ref_types.ServiceUnavailableError;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class errors {
    /**
     * Public entry point that adds nothing to createErrorValue0, so both accept the same names and
     * raise the same failures.
     */
    public static BError createErrorValue(String name, BString message, BError cause, Object detail) {
        return createErrorValue0(name, message, cause, detail);
    }

    /**
     * A null name throws NullPointerException in the string switch before any case runs. The
     * detail must be a BMap<BString, Object> or null, because every case casts it and any other
     * object fails with ClassCastException.
     */
    public static BError createErrorValue0(String name, BString message, BError cause, Object detail) {
        BError err;
        switch (name) {
            case "$anonIntersectionErrorType$_0":
                err = new ErrorValue(PredefinedTypes.TYPE_NULL, message, cause, (BMap<BString, Object>) detail);
                break;
            case "ServiceUnavailableError":
                err = new ErrorValue(ServiceUnavailableError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            case "FileAlreadyExistsError":
                err = new ErrorValue(FileAlreadyExistsError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            case "ConnectionError":
                err = new ErrorValue(ConnectionError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            // The descriptor comes from type_ref_types.Error, written out in full because Error is
            // not among the imports.
            case "Error":
                err = new ErrorValue(ballerina.ftp._2.constants.type_ref_types.Error.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            case "FileNotFoundError":
                err = new ErrorValue(FileNotFoundError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            case "AllRetryAttemptsFailedError":
                err = new ErrorValue(AllRetryAttemptsFailedError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            case "CircuitBreakerOpenError":
                err = new ErrorValue(CircuitBreakerOpenError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            case "InvalidConfigError":
                err = new ErrorValue(InvalidConfigError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            // This key and "ContentBindingError" both build content binding errors, but from
            // different descriptors: ContentBindingErrorRefType here and ContentBindingError
            // below. Callers must pass the name of the type they need.
            case "$anonType$ContentBindingError$_0":
                err = new ErrorValue(ContentBindingErrorRefType.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            case "ContentBindingError":
                err = new ErrorValue(ContentBindingError.get(), message, cause, (BMap<BString, Object>) detail);
                break;
            default:
                // An unlisted name never returns null; it throws. The method declares no checked
                // exception, so this ErrorValue is unchecked and reaches the caller directly. For
                // example, "TimeoutError" fails with the message "No such error: TimeoutError".
                throw new ErrorValue(StringUtils.fromString("No such error: " + name));
        }
        return err;
    }
}
