package io.ballerina.stdlib.ftp.server;

import ballerina.lang_0046stream._0.stream;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.stdlib.ftp.util.FtpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Hands each new file's content to the service's content method that takes it (see
 * {@link ServiceDispatcher}), then moves or deletes the file as that method's FtpFunctionConfig
 * says. The content is read through the Caller's client, whose reads bind it to the type of the
 * method's first parameter with the listener's laxDataBinding and csvFailSafe; content that does
 * not bind is logged and the method is not called for that file.
 */
final class ContentDelivery {

    /**
     * A method's FtpFunctionConfig annotation stands on the method's function type (its
     * BMethodType's getType()), under the annotation's full name, as the service type keeps its
     * ServiceConfiguration.
     */
    static final BString FTP_FUNCTION_CONFIG = StringUtils.fromString("ballerina/ftp:2:FtpFunctionConfig");
    /**
     * An afterProcess or afterError value equal to "DELETE" deletes the file; any other value that
     * is set is read as a Move record.
     */
    private static final BString DELETE = StringUtils.fromString("DELETE");

    private ContentDelivery() {
    }

    /** An InvalidConfigError when a content method's fileNamePattern is not a regular expression. */
    static BError checkConfigs(BObject service) {
        for (String name : ServiceDispatcher.CONTENT_METHOD_NAMES) {
            BMethodType method = ServiceDispatcher.method(service, name);
            // A method the service lacks, or one with no fileNamePattern, has no pattern to check.
            String pattern = method == null ? null : string(functionConfig(method), "fileNamePattern");
            try {
                if (pattern != null) {
                    // The compiled pattern is not kept; this only finds bad syntax early, at
                    // attach time, instead of at every file in takes().
                    Pattern.compile(pattern);
                }
            } catch (PatternSyntaxException e) {
                // Only the first bad pattern is reported, in CONTENT_METHOD_NAMES order.
                return FtpUtil.createError("InvalidConfigError", "FtpFunctionConfig of " + name
                        + ": invalid fileNamePattern: " + e.getDescription(), null);
            }
        }
        return null;
    }

    /**
     * For each added file (a FileInfo) the first content method that takes it, in the order of
     * {@link ServiceDispatcher#CONTENT_METHOD_NAMES}: a method with a fileNamePattern takes the
     * files whose name matches it, one without takes the files with its extension
     * ({@link ServiceDispatcher#extension}), and onFile takes any file.
     */
    static void deliver(Strand strand, FtpListener listener, BObject service, BArray addedFiles) {
        List<BMethodType> methods = new ArrayList<>();
        for (String name : ServiceDispatcher.CONTENT_METHOD_NAMES) {
            BMethodType method = ServiceDispatcher.method(service, name);
            if (method != null) {
                methods.add(method);
            }
        }
        // With no content method the added files are not walked at all.
        for (Object fileInfo : methods.isEmpty() ? new Object[0] : addedFiles.getValues()) {
            for (BMethodType method : methods) {
                // A file goes to at most one method: the first one in order that takes it.
                if (takes(method, string((BMap) fileInfo, "name"))) {
                    deliver(strand, listener, service, method, (BMap) fileInfo);
                    break;
                }
            }
        }
    }

    private static boolean takes(BMethodType method, String fileName) {
        String pattern = string(functionConfig(method), "fileNamePattern");
        if (pattern != null) {
            // The whole name must match, so "data.*" takes "data.txt" but ".csv" does not take
            // "a.csv". A pattern replaces the extension rule, so onFileJson with such a pattern
            // may take a non-JSON file.
            return Pattern.matches(pattern, fileName);
        }
        String extension = ServiceDispatcher.extension(method.getName());
        // The extension check ignores case: "REPORT.CSV" lowers to "report.csv", which ends with
        // ".csv". onFile has no extension and takes every file.
        return extension == null || fileName.toLowerCase(Locale.ROOT).endsWith(extension);
    }

    /**
     * Reads the file bound to the method's first parameter, calls the method with it and, by its
     * other parameters' types, the FileInfo and the Caller; then afterProcess, or afterError when
     * the content does not bind or the method returns an error.
     */
    private static void deliver(Strand strand, FtpListener listener, BObject service, BMethodType method,
                                BMap fileInfo) {
        String path = string(fileInfo, "path");
        BObject caller = listener.caller(strand);
        // With no function type the parameters are unknown; the read then gets no target type, and
        // the call is given content, FileInfo and Caller, in that order.
        Parameter[] parameters = method.getType() == null ? null : method.getType().getParameters();
        Object content;
        try {
            content = read(strand, caller, method.getName(),
                    parameters == null || parameters.length == 0 ? null : parameters[0].type, path);
        } catch (BError e) {
            // A read that raises an error is handled like one that returns it: the error is logged
            // and afterError applies.
            content = e;
        } catch (RuntimeException e) {
            content = FtpUtil.toError(e, "Could not read " + path);
        }
        boolean done = false;
        if (content instanceof BError) {
            ServiceDispatcher.logError(((BError) content).getType().getName() + ": the content of " + path
                    + " was not given to " + method.getName(), (BError) content);
        } else {
            // Three arguments by default, with the Caller at index 2.
            int count = parameters == null ? 3 : parameters.length;
            Object[] args = new Object[count];
            for (int i = 0; i < count; i++) {
                // After the content, each parameter of an object type gets the Caller and any
                // other gets the FileInfo, so the two may be declared in either order.
                boolean isCaller = parameters == null ? i == 2
                        : effective(parameters[i].type) instanceof BObjectType;
                args[i] = i == 0 ? content : isCaller ? caller : fileInfo;
            }
            // Only a non-error return counts as processed; an error, returned or raised, selects
            // afterError.
            done = !(ServiceDispatcher.invoke(strand, service, method.getName(), args) instanceof BError);
            // A stream is closed once the method returns, whether or not the method read it to the
            // end.
            if (content instanceof StreamValue) {
                stream.close(strand, (StreamValue) content);
            }
        }
        BMap config = functionConfig(method);
        // With no config, or no action for this outcome, the file is left where it is.
        Object action = config == null ? null
                : config.get(StringUtils.fromString(done ? "afterProcess" : "afterError"));
        if (action != null) {
            Object result = DELETE.equals(action) ? caller.call(strand, "delete", StringUtils.fromString(path))
                    : caller.call(strand, "rename", StringUtils.fromString(path),
                    StringUtils.fromString(moveTarget((BMap) action, path, listener)));
            // A failed move or delete is only logged; the file is not offered again, as the
            // listener already counts it as reported.
            if (result instanceof BError) {
                ServiceDispatcher.logError("Could not " + (DELETE.equals(action) ? "delete " : "move ") + path,
                        (BError) result);
            }
        }
    }

    /**
     * The method's content bound to the target type, through the client's read for the method:
     * getBytes (or getBytesAsStream for a stream), getText, getJson, getXml, getCsv (or
     * getCsvAsStream for a stream, bound to its member type). With no target type the read's own
     * default type is used.
     */
    private static Object read(Strand strand, BObject caller, String methodName, Type target, String path) {
        BString filePath = StringUtils.fromString(path);
        // Unwrapped so that a declared stream type still counts as a stream behind a type
        // reference or an intersection.
        Type type = effective(target);
        boolean asStream = type instanceof BStreamType;
        switch (methodName) {
            case ServiceDispatcher.ON_FILE:
                // onFile and onFileText bind by read choice only; no typedesc is passed to them.
                return caller.call(strand, asStream ? "getBytesAsStream" : "getBytes", filePath);
            case ServiceDispatcher.ON_FILE_TEXT:
                return caller.call(strand, "getText", filePath);
            default:
                String read = methodName.equals(ServiceDispatcher.ON_FILE_JSON) ? "getJson"
                        : methodName.equals(ServiceDispatcher.ON_FILE_XML) ? "getXml"
                        : asStream ? "getCsvAsStream" : "getCsv";
                if (target == null) {
                    return caller.call(strand, read, filePath);
                }
                // A stream binds each member: for stream<Row, error?> the typedesc passed is Row.
                Type bound = asStream ? ((BStreamType) type).getConstrainedType() : target;
                return caller.call(strand, read, filePath, new TypedescValueImpl(bound));
        }
    }

    /**
     * Where Move puts the file: in moveTo, and with preserveSubDirs (true unless set false) in the
     * same sub-folders under moveTo as the file stands under the listener's path.
     */
    private static String moveTarget(BMap move, String path, FtpListener listener) {
        // Example: listener path "/in", file "/in/a/b/x.csv", moveTo "/done/" gives "/done" +
        // "/a/b" + "/x.csv" = "/done/a/b/x.csv". With preserveSubDirs false it gives
        // "/done/x.csv".
        String moveTo = trimEnd(string(move, "moveTo"));
        int slash = path.lastIndexOf('/');
        String folder = path.substring(0, slash);
        String root = trimEnd(listener.path());
        String subDirs = "";
        if (!Boolean.FALSE.equals(move.get(StringUtils.fromString("preserveSubDirs")))
                && folder.startsWith(root + "/")) {
            subDirs = folder.substring(root.length());
        }
        // The substring keeps its leading "/", which joins it to moveTo.
        return moveTo + subDirs + path.substring(slash);
    }

    /**
     * Null gives "", and "/" trims to "". With a listener path of "/", every absolute folder
     * counts as under it.
     */
    private static String trimEnd(String path) {
        String trimmed = path == null ? "" : path.trim();
        while (trimmed.endsWith("/")) {
            trimmed = trimmed.substring(0, trimmed.length() - 1);
        }
        return trimmed;
    }

    private static BMap functionConfig(BMethodType method) {
        // Anything other than a map counts as having no config.
        Object config = method.getType() == null ? null : method.getType().getAnnotation(FTP_FUNCTION_CONFIG);
        return config instanceof BMap ? (BMap) config : null;
    }

    private static String string(BMap map, String name) {
        Object value = map == null ? null : map.get(StringUtils.fromString(name));
        return value == null ? null : value.toString();
    }

    // The type itself, behind a type reference or an intersection (such as T & readonly).
    private static Type effective(Type type) {
        // Loops because the wrappers can nest, such as a reference to an intersection.
        while (type instanceof BTypeReferenceType || type instanceof BIntersectionType) {
            type = type instanceof BTypeReferenceType ? ((BTypeReferenceType) type).getReferredType()
                    : ((BIntersectionType) type).getEffectiveType();
        }
        return type;
    }
}
