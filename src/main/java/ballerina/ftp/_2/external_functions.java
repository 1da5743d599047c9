/*
 * Forwards Ballerina external-function calls for an FTP client endpoint and an FTP listener
 * endpoint to the static Java methods of FtpClient and FtpListenerHelper. Every method follows the
 * same path: call the Java method, wrap any result that is not already a runtime value in a
 * HandleValue, cast it to the function's declared union type, and turn Java failures into
 * Ballerina errors. Most calls also hand the Java side a BalEnvironment built from the calling
 * strand, the module and the Ballerina function name. There are no fields, so nothing is shared
 * between calls, and the class itself imposes no call order.
 */
package ballerina.ftp._2;

import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp.constants.union_types.ByteArrayOrError;
import ballerina.ftp.constants.union_types.StringOrError;
import ballerina.ftp.constants.union_types.BooleanOrError;
import ballerina.ftp.constants.union_types.IntOrError;
import ballerina.ftp.constants.union_types.FileInfoArrayOrError;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.XmlValue;
import io.ballerina.stdlib.ftp.client.FtpClient;
import io.ballerina.stdlib.ftp.server.FtpListenerHelper;

/**
 * All methods are public static, take the calling Strand as their first argument and return
 * Object, so a single declared return type can carry either a success value, nil or a Ballerina
 * error.
 */
public class external_functions {
    // external functions of the ftp client endpoint
    // BFunction initEndpoint
    public static Object initEndpoint(Strand $param$strand, BObject $param$clientEndpoint, MapValue config) {
        // Starts as null and is assigned only inside the try block, so the catch blocks never read
        // a half-built result.
        Object $result$ = null;
        try {
            // Unlike most wrappers here, no BalEnvironment is built, so the strand argument goes
            // unused and only the endpoint object and config map are forwarded.
            $result$ = FtpClient.initClientEndpoint($param$clientEndpoint, config);
            // Results that are a BError, Number, Boolean, SimpleValue or BRefValue are already
            // runtime values and pass through unchanged, and the null check lets a null result
            // stay nil. Any other Java object is wrapped as a handle. For example, a Long result
            // is a Number and is left as is, while a plain java.lang.String matches none of these
            // types and would be wrapped.
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            // The cast enforces the declared return type FtpErrorOrNullUnion. If the result
            // does not fit, checkCast throws an ErrorValue, which the first catch rethrows as is.
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            // This catch comes first so that errors already in Ballerina form, such as one thrown
            // by the Java method itself or by checkCast, keep their original message and type
            // instead of being wrapped a second time.
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            // Must precede the Throwable catch because StackOverflowError is itself a Throwable;
            // trapError turns it into a Ballerina error rather than letting the overflow unwind
            // the strand.
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            // Any other exception or error from the Java side becomes an interop error so it
            // reaches Ballerina code as an error value.
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction getBytes
    public static Object getBytes(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        // Same wrapper shape as initEndpoint, but the target here is a byte-array-or-error union.
        Object $result$ = null;
        try {
            // A new BalEnvironment is built for each call from the current strand, the module and
            // the function name "getBytes", with an empty parameter array. This gives FtpClient
            // access to the calling strand's context.
            $result$ = FtpClient.getBytes(new BalEnvironment($param$strand, $_init.$currentModule, "getBytes", new Parameter[0]), $param$clientEndpoint, path);
            // There is no null guard here, unlike the wrappers cast to FtpErrorOrNullUnion. A null
            // result therefore fails every instanceof test and is wrapped in a HandleValue before
            // the cast.
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, ByteArrayOrError.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction getText
    public static Object getText(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // Reads the file at path through FtpClient and expects a string or an error back. The
            // function name given to the environment matches the Ballerina function, "getText".
            $result$ = FtpClient.getText(new BalEnvironment($param$strand, $_init.$currentModule, "getText", new Parameter[0]), $param$clientEndpoint, path);
            // As in getBytes, a null result is not exempted and would reach checkCast as a
            // HandleValue.
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, StringOrError.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction delete
    public static Object delete(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // Delete, append, put and the put variants below only report success as nil, which is
            // why they keep the null guard and cast to FtpErrorOrNullUnion.
            $result$ = FtpClient.delete(new BalEnvironment($param$strand, $_init.$currentModule, "delete", new Parameter[0]), $param$clientEndpoint, path);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction append
    public static Object append(Strand $param$strand, BObject $param$clientEndpoint, MapValue inputContent) {
        Object $result$ = null;
        try {
            // The input content record arrives as a MapValue and is forwarded unchanged, so
            // FtpClient alone reads its fields.
            $result$ = FtpClient.append(new BalEnvironment($param$strand, $_init.$currentModule, "append", new Parameter[0]), $param$clientEndpoint, inputContent);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction put
    public static Object put(Strand $param$strand, BObject $param$clientEndpoint, MapValue inputContent) {
        Object $result$ = null;
        try {
            // Identical in shape to append; only the Java target and the environment's function
            // name differ.
            $result$ = FtpClient.put(new BalEnvironment($param$strand, $_init.$currentModule, "put", new Parameter[0]), $param$clientEndpoint, inputContent);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction putJson
    public static Object putJson(Strand $param$strand, BObject $param$clientEndpoint, BString path, BString content, Object option) {
        Object $result$ = null;
        try {
            // option arrives as a plain Object and is cast to BString here. A value of any other
            // type throws ClassCastException, which the Throwable catch turns into an interop
            // error. A null option passes the cast and reaches FtpClient as null.
            $result$ = FtpClient.putJson(new BalEnvironment($param$strand, $_init.$currentModule, "putJson", new Parameter[0]), $param$clientEndpoint, path, content, (BString)option);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction putXml
    public static Object putXml(Strand $param$strand, BObject $param$clientEndpoint, BString path, XmlValue content, Object option) {
        Object $result$ = null;
        try {
            // The XML content is typed as XmlValue in the signature, so only option needs the
            // BString cast, with the same failure path as in putJson.
            $result$ = FtpClient.putXml(new BalEnvironment($param$strand, $_init.$currentModule, "putXml", new Parameter[0]), $param$clientEndpoint, path, content, (BString)option);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction putCsv
    public static Object putCsv(Strand $param$strand, BObject $param$clientEndpoint, BString path, Object content, Object option) {
        Object $result$ = null;
        try {
            // content is cast to BArray and option to BString before the call. A mismatch in
            // either cast surfaces through the final catch as an interop error rather than as an
            // ErrorValue.
            $result$ = FtpClient.putCsv(new BalEnvironment($param$strand, $_init.$currentModule, "putCsv", new Parameter[0]), $param$clientEndpoint, path, (BArray)content, (BString)option);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction mkdir
    public static Object mkdir(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // Forwards the single path, and the nil-or-error result follows the same null-guarded
            // wrapping as delete.
            $result$ = FtpClient.mkdir(new BalEnvironment($param$strand, $_init.$currentModule, "mkdir", new Parameter[0]), $param$clientEndpoint, path);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction rmdir
    public static Object rmdir(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // Same path as mkdir, with the environment named "rmdir".
            $result$ = FtpClient.rmdir(new BalEnvironment($param$strand, $_init.$currentModule, "rmdir", new Parameter[0]), $param$clientEndpoint, path);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction rename
    public static Object rename(Strand $param$strand, BObject $param$clientEndpoint, BString oldPath, BString newPath) {
        Object $result$ = null;
        try {
            // oldPath and newPath are forwarded in the same order they are received, so swapping
            // the Ballerina arguments swaps the Java ones.
            $result$ = FtpClient.rename(new BalEnvironment($param$strand, $_init.$currentModule, "rename", new Parameter[0]), $param$clientEndpoint, oldPath, newPath);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction move
    public static Object move(Strand $param$strand, BObject $param$clientEndpoint, BString sourcePath, BString destinationPath) {
        Object $result$ = null;
        try {
            // sourcePath comes before destinationPath, and the two are passed positionally to
            // FtpClient.move.
            $result$ = FtpClient.move(new BalEnvironment($param$strand, $_init.$currentModule, "move", new Parameter[0]), $param$clientEndpoint, sourcePath, destinationPath);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction copy
    public static Object copy(Strand $param$strand, BObject $param$clientEndpoint, BString sourcePath, BString destinationPath) {
        Object $result$ = null;
        try {
            // Same argument order as move; only the Java target and the environment name "copy"
            // change.
            $result$ = FtpClient.copy(new BalEnvironment($param$strand, $_init.$currentModule, "copy", new Parameter[0]), $param$clientEndpoint, sourcePath, destinationPath);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction exists
    public static Object exists(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // A java.lang.Boolean result matches the Boolean test and is never wrapped, so it
            // reaches the cast directly. There is no null guard here either.
            $result$ = FtpClient.exists(new BalEnvironment($param$strand, $_init.$currentModule, "exists", new Parameter[0]), $param$clientEndpoint, path);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, BooleanOrError.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction size
    public static Object size(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // A numeric result such as a Long is a Number and passes through unwrapped, so only
            // the cast to IntOrError checks it against the declared type.
            $result$ = FtpClient.size(new BalEnvironment($param$strand, $_init.$currentModule, "size", new Parameter[0]), $param$clientEndpoint, path);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, IntOrError.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction list
    public static Object list(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // The returned array is expected to be a BRefValue and pass unwrapped. Anything else
            // is wrapped and then checked against FileInfoArrayOrError.
            $result$ = FtpClient.list(new BalEnvironment($param$strand, $_init.$currentModule, "list", new Parameter[0]), $param$clientEndpoint, path);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FileInfoArrayOrError.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction isDirectory
    public static Object isDirectory(Strand $param$strand, BObject $param$clientEndpoint, BString path) {
        Object $result$ = null;
        try {
            // Same handling as exists: a Boolean passes through and the cast decides between the
            // boolean and error members.
            $result$ = FtpClient.isDirectory(new BalEnvironment($param$strand, $_init.$currentModule, "isDirectory", new Parameter[0]), $param$clientEndpoint, path);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, BooleanOrError.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction close
    public static Object close(Strand $param$strand, BObject $param$clientEndpoint) {
        Object $result$ = null;
        try {
            // Only the endpoint object is forwarded, together with an environment named "close".
            $result$ = FtpClient.close(new BalEnvironment($param$strand, $_init.$currentModule, "close", new Parameter[0]), $param$clientEndpoint);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            // Failures raised after this point, including a failed cast, leave through the
            // ErrorValue catch below unchanged.
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // external functions of the ftp listener endpoint
    // BFunction poll
    public static Object poll(Strand $param$strand, BObject $param$listenerEndpoint) {
        Object $result$ = null;
        try {
            // Listener polling receives neither a BalEnvironment nor the strand, only the listener
            // endpoint object.
            $result$ = FtpListenerHelper.poll($param$listenerEndpoint);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            // As in the client wrappers, a null result stays nil because of the null guard and so
            // fits FtpErrorOrNullUnion.
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction initListener
    public static Object initListener(Strand $param$strand, BObject $param$listenerEndpoint, MapValue config) {
        Object $result$ = null;
        try {
            // The environment is named "initListener" after the Ballerina function, although the
            // Java method called is FtpListenerHelper.init.
            $result$ = FtpListenerHelper.init(new BalEnvironment($param$strand, $_init.$currentModule, "initListener", new Parameter[0]), $param$listenerEndpoint, config);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            // Both the listener object and the config map are passed through untouched, so any
            // validation of config happens in the Java method.
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction register
    public static Object register(Strand $param$strand, BObject $param$listenerEndpoint, BObject ftpService) {
        Object $result$ = null;
        try {
            // The service object is forwarded as a BObject alongside the listener, without an
            // environment and without using the strand.
            $result$ = FtpListenerHelper.register($param$listenerEndpoint, ftpService);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction deregister
    public static Object deregister(Strand $param$strand, BObject $param$listenerEndpoint, BObject ftpService) {
        Object $result$ = null;
        try {
            // Mirrors register with the same two arguments and the same nil-or-error result
            // handling.
            $result$ = FtpListenerHelper.deregister($param$listenerEndpoint, ftpService);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // BFunction cleanup
    public static Object cleanup(Strand $param$strand, BObject $param$listenerEndpoint) {
        Object $result$ = null;
        try {
            // Unlike poll, register and deregister, cleanup receives a BalEnvironment, named
            // "cleanup", built from the calling strand.
            $result$ = FtpListenerHelper.cleanup(new BalEnvironment($param$strand, $_init.$currentModule, "cleanup", new Parameter[0]), $param$listenerEndpoint);
            if (!($result$ instanceof BError || $result$ instanceof Number || $result$ instanceof Boolean || $result$ instanceof SimpleValue) && $result$ != null && !($result$ instanceof BRefValue)) {
                $result$ = new HandleValue($result$);
            }
            // The cast here is the last check before the value returns to Ballerina code; a
            // mismatch is thrown as an ErrorValue.
            return TypeChecker.checkCast($result$, FtpErrorOrNullUnion.get());
        } catch(ErrorValue ee) {
            throw ee;
        } catch(java.lang.StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch(Throwable e) {
            // Any remaining exception from the listener helper reaches Ballerina as an interop
            // error instead of escaping as a raw Java exception.
            throw ErrorUtils.createInteropError(e);
        }
    }
}
