// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {
    private ErrorUtils() {
    }

    /** The error a trapped Java throwable becomes. */
    public static ErrorValue trapError(Throwable e) {
        if (e instanceof ErrorValue) {
            return (ErrorValue) e;
        }
        if (e instanceof StackOverflowError) {
            return errorOf("stack overflow", e);
        }
        return createInteropError(e);
    }

    /** The error a throwable escaping a Java call becomes. */
    public static ErrorValue createInteropError(Throwable e) {
        if (e instanceof ErrorValue) {
            return (ErrorValue) e;
        }
        String message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
        return errorOf(message, e);
    }

    private static ErrorValue errorOf(String message, Throwable e) {
        ErrorValue error = new ErrorValue(StringUtils.fromString(message));
        error.addSuppressed(e);
        return error;
    }
}
