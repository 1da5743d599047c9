/*
 * Creates Ballerina objects from a type name and runs their initializer before returning them.
 * createObjectValue forwards to createObjectValue0, which builds the value class for the matched
 * name around its type descriptor. It then calls the object's "$init$" method on the caller's
 * strand with the given args and rethrows any error result. Callers therefore only receive objects
 * whose init did not return an error.
 */
package ballerina.ftp._2.creators;

import ballerina.ftp._2.types.object_types.$anonType$_1;
import ballerina.ftp._2.types.object_types.ByteStream;
import ballerina.ftp._2.types.object_types.Caller;
import ballerina.ftp._2.types.object_types.Client;
import ballerina.ftp._2.types.object_types.ContentByteStream;
import ballerina.ftp._2.types.object_types.ContentCsvStream;
import ballerina.ftp._2.types.object_types.Listener;
import ballerina.ftp.values.ListenerPollTask;
import ballerina.ftp._2.values.$ByteStream;
import ballerina.ftp._2.values.$Caller;
import ballerina.ftp._2.values.$Client;
import ballerina.ftp._2.values.$ContentByteStream;
import ballerina.ftp._2.values.$ContentCsvStream;
import ballerina.ftp._2.values.$Listener;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

public class objects {
    /**
     * Public entry point with the same names, arguments and failures as createObjectValue0.
     */
    public static BObject createObjectValue(String name, Strand strand, Object[] args) {
        return createObjectValue0(name, strand, args);
    }

    /**
     * A null name throws NullPointerException in the switch. The args array goes unchanged to
     * "$init$", so its length and order must fit that initializer, and the init runs on the strand
     * passed in.
     */
    public static BObject createObjectValue0(String name, Strand strand, Object[] args) {
        Object res;
        BError err;
        BObject obj;
        switch (name) {
            case "$anonType$_1":
                // This name is backed by ListenerPollTask from ballerina.ftp.values, not by a
                // class in ballerina.ftp._2.values like the other cases.
                obj = new ListenerPollTask($anonType$_1.get());
                res = obj.call(strand, "$init$", args);

                // A BError result from init is thrown rather than returned, so the half-built
                // object is dropped. Any other result is ignored and the object itself is
                // returned. Every case below repeats this check.
                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            case "ByteStream":
                obj = new $ByteStream(ByteStream.get());
                res = obj.call(strand, "$init$", args);

                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            case "ContentCsvStream":
                obj = new $ContentCsvStream(ContentCsvStream.get());
                res = obj.call(strand, "$init$", args);

                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            case "ContentByteStream":
                obj = new $ContentByteStream(ContentByteStream.get());
                res = obj.call(strand, "$init$", args);

                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            case "Listener":
                // As in each case, "$init$" is called before the object leaves this method, so a
                // caller never holds an uninitialised instance.
                obj = new $Listener(Listener.get());
                res = obj.call(strand, "$init$", args);

                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            case "Caller":
                obj = new $Caller(Caller.get());
                res = obj.call(strand, "$init$", args);

                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            case "Client":
                obj = new $Client(Client.get());
                res = obj.call(strand, "$init$", args);

                if (res instanceof BError) {
                    err = (BError) res;
                    throw err;
                }
                return obj;
            default:
                // An unknown name fails before any object is built. For example, "Server" throws
                // an ErrorValue with the message "No such object: Server".
                err = new ErrorValue(StringUtils.fromString("No such object: " + name));
                throw err;
        }
    }
}
