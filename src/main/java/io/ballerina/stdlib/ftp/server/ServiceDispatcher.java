package io.ballerina.stdlib.ftp.server;

import ballerina.log._2.natives;
import ballerina.log._2.typedescs.$KeyValues;
import ballerina.log._2.types.record_types.KeyValues;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.stdlib.ftp.util.FtpUtil;

import java.util.List;
import java.util.Map;

/**
 * The methods a service attached to the listener may have, and the listener's calls to them. The
 * name of every service method that the listener calls stands here, and nowhere else.
 */
final class ServiceDispatcher {

    /**
     * Called once for each poll that found files added to or deleted from the service's folder,
     * with the WatchEvent, and with a Caller when the method takes a second parameter.
     */
    static final String ON_FILE_CHANGE = "onFileChange";

    /*
     * The content methods: each is called once for each new file it takes, after onFileChange,
     * with the file's content bound to the type of its first parameter, then, by the types of the
     * others, the file's FileInfo and a Caller. Without an FtpFunctionConfig fileNamePattern a
     * method takes the files with its extension (EXTENSIONS); onFile takes any file.
     */

    /** The content as byte[], or as stream<byte[], error?> (a ContentByteStream). */
    static final String ON_FILE = "onFile";

    /** The content as a string; *.txt files. */
    static final String ON_FILE_TEXT = "onFileText";

    /** The content as json or bound to a record (or other) type; *.json files. */
    static final String ON_FILE_JSON = "onFileJson";

    /** The content as xml or bound to a record type; *.xml files. */
    static final String ON_FILE_XML = "onFileXml";

    /**
     * The content as rows: string[][], a list of records, or a stream of them (a
     * ContentCsvStream); *.csv files.
     */
    static final String ON_FILE_CSV = "onFileCsv";

    /** The content methods in the order in which they are offered a file; the first that takes it gets it. */
    static final List<String> CONTENT_METHOD_NAMES = List.of(ON_FILE_JSON, ON_FILE_XML, ON_FILE_CSV, ON_FILE_TEXT,
            ON_FILE);

    /** The extension of the files each content method takes when it has no fileNamePattern. */
    private static final Map<String, String> EXTENSIONS = Map.of(ON_FILE_TEXT, ".txt", ON_FILE_JSON, ".json",
            ON_FILE_XML, ".xml", ON_FILE_CSV, ".csv");

    /** Every method name above; a service has at least one of them. */
    static final List<String> METHOD_NAMES = List.of(ON_FILE_CHANGE, ON_FILE, ON_FILE_TEXT, ON_FILE_JSON,
            ON_FILE_XML, ON_FILE_CSV);

    private ServiceDispatcher() {
    }

    /** True when the service's type declares one of the methods above. */
    static boolean hasServiceMethod(BObject service) {
        // The order does not matter here; one declared method is enough.
        for (String name : METHOD_NAMES) {
            if (method(service, name) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands what one poll found to the service: the WatchEvent to its change method, then each
     * added file's content to its content method ({@link ContentDelivery}). An error that a method
     * returns or raises is logged; it does not stop the poll. Only making the Caller can fail here,
     * and then the service is called again with the same files by the next poll.
     */
    static void dispatch(Strand strand, FtpListener listener, BObject service, BMap watchEvent) {
        BMethodType onFileChange = method(service, ON_FILE_CHANGE);
        if (onFileChange != null) {
            // The Caller is made only for a method that takes it, so a service without one opens
            // no client here.
            Object[] args = takesCaller(onFileChange) ? new Object[]{watchEvent, listener.caller(strand)}
                    : new Object[]{watchEvent};
            // An error from onFileChange is only logged; content delivery still follows.
            invoke(strand, service, ON_FILE_CHANGE, args);
        }
        // The list may be empty when the poll found only deletions.
        BArray addedFiles = (BArray) watchEvent.get(StringUtils.fromString("addedFiles"));
        ContentDelivery.deliver(strand, listener, service, addedFiles);
    }

    /** The extension of the files that a content method takes by default; null for onFile (any file). */
    static String extension(String methodName) {
        return EXTENSIONS.get(methodName);
    }

    /** The declared method of that name, or null when the service's type has none. */
    static BMethodType method(BObject service, String name) {
        Type type = service.getType();
        // A service whose type is not an object type has no methods, so register refuses it.
        if (!(type instanceof BObjectType)) {
            return null;
        }
        for (BMethodType method : ((BObjectType) type).getMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }

    // A method whose parameters are not known is given the Caller too.
    private static boolean takesCaller(BMethodType method) {
        // Any second parameter is taken to be the Caller; unlike content methods, parameter types
        // are not checked.
        return method.getType() == null || method.getType().getParameters().length > 1;
    }

    /** Calls the method; gives back what it returns or raises, and logs it when that is an error. */
    static Object invoke(Strand strand, BObject service, String name, Object[] args) {
        Object result;
        try {
            result = service.call(strand, name, args);
        } catch (BError e) {
            result = e;
        } catch (RuntimeException e) {
            // Other exceptions become an Error, keeping the exception as the cause.
            result = FtpUtil.createError("Error", e.toString(), e);
        }
        if (result instanceof BError) {
            logError("Error in the service's " + name + " method", (BError) result);
        }
        return result;
    }

    /** Writes the message and the error through the log module. */
    static void logError(String message, BError error) {
        // The log native needs an ErrorValue; any other BError is wrapped, keeping its message and
        // itself as the cause.
        ErrorValue errorValue = error instanceof ErrorValue ? (ErrorValue) error
                : (ErrorValue) FtpUtil.createError("Error", String.valueOf(error.getErrorMessage()), error);
        // Logs on its own strand, with no extra key-values.
        natives.printError(new Strand(), StringUtils.fromString(message), errorValue, null,
                (MapValue) new $KeyValues(KeyValues.get()).instantiate(new BMapInitialValueEntry[0]));
    }
}
