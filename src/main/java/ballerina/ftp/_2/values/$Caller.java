/*
 * Runtime object for the Caller that a service receives: it keeps one object field, client, and
 * hands each remote file operation to that object's call method by name, returning the client's
 * result unchanged. Control usually enters through call(strand, name, args). It switches on the
 * name, casts the arguments, fills a left-out trailing argument from the matching default function
 * in caller, and then invokes the typed method, which reads client and forwards. Construction is
 * two-step: $init$ dispatches through call to init, which stores client. Every forwarding method
 * dereferences client, so init must run before any of them. Field reads and writes by name go
 * through get and set, which know only "client".
 */
package ballerina.ftp._2.values;

import ballerina.ftp._2.caller;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object backing the Caller handed to a service: it holds the listener's Client and
 * forwards every remote method to it by name, so each answers exactly as the Client does.
 */
public class $Caller extends AbstractObjectValue implements BObject
{
    /**
     * Field-name key used by init and by each forwarding method. Reads and writes therefore go
     * through the same name switch as outside field access.
     */
    static final BString CLIENT = StringUtils.fromString("client");

    /**
     * Stays null until init stores the object. Each forwarding method casts and dereferences it,
     * so calling one before init cannot reach a client.
     */
    BObject client;
    /**
     * A new lock per instance, created in the constructor; no method shown here acquires it.
     */
    public ReentrantLock $lock;

    public $Caller(Type type)
    {
        super(type);
        this.$lock = new ReentrantLock();

    }

    /**
     * Goes through call rather than calling init directly, so construction uses the same name
     * dispatch as any other method. The result is whatever init returns, which is null.
     */
    public Object $init$(Strand strand, BObject client)
    {
        final Object $result$;

        String funcName = "init";
        Object[] argsArray = new Object[1];
        argsArray[0] = client;

        Object callResult;
        callResult = this.call(strand, funcName, argsArray);

        $result$ = callResult;
        return $result$;

    }

    /**
     * Stores client through setOnInitialization, which skips the checkFieldUpdate step that the
     * public set performs. Returning null marks success.
     */
    public Object init(Strand strand, BObject client)
    {
        final Object $result$;

        this.setOnInitialization(CLIENT, client);

        $result$ = null;
        return $result$;

    }

    /**
     * client is looked up by name on every call rather than cached, so a later set of "client"
     * redirects all following calls. Whatever the client returns, including an error value, is
     * passed back as is.
     */
    public Object get(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "get", new Object[]{path});
        return $result$;
    }

    public Object getBytes(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "getBytes", new Object[]{path});
        return $result$;
    }

    public Object getText(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "getText", new Object[]{path});
        return $result$;
    }

    /**
     * targetType is forwarded unchanged. If the caller of call left it out, it has already been
     * filled from caller's default function before this method runs.
     */
    public Object getJson(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "getJson", new Object[]{path, targetType});
        return $result$;
    }

    public Object getXml(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "getXml", new Object[]{path, targetType});
        return $result$;
    }

    public Object getCsv(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "getCsv", new Object[]{path, targetType});
        return $result$;
    }

    public Object getBytesAsStream(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "getBytesAsStream", new Object[]{path});
        return $result$;
    }

    public Object getCsvAsStream(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "getCsvAsStream", new Object[]{path, targetType});
        return $result$;
    }

    public Object append(Strand strand, BString path, Object content)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "append", new Object[]{path, content});
        return $result$;
    }

    /**
     * compressionType is typed Object because it may come from the caller or from the default
     * function; it is passed through untouched.
     */
    public Object put(Strand strand, BString path, Object content, Object compressionType)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "put", new Object[]{path, content, compressionType});
        return $result$;
    }

    /**
     * option arrives either from args or from caller's putBytes default, which is computed from
     * path and content.
     */
    public Object putBytes(Strand strand, BString path, ArrayValue content, Object option)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "putBytes", new Object[]{path, content, option});
        return $result$;
    }

    public Object putText(Strand strand, BString path, BString content, Object option)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "putText", new Object[]{path, content, option});
        return $result$;
    }

    public Object putJson(Strand strand, BString path, Object content, Object option)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "putJson", new Object[]{path, content, option});
        return $result$;
    }

    public Object putXml(Strand strand, BString path, Object content, Object option)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "putXml", new Object[]{path, content, option});
        return $result$;
    }

    public Object putCsv(Strand strand, BString path, Object content, Object option)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "putCsv", new Object[]{path, content, option});
        return $result$;
    }

    public Object putBytesAsStream(Strand strand, BString path, StreamValue content, Object option)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "putBytesAsStream", new Object[]{path, content, option});
        return $result$;
    }

    public Object putCsvAsStream(Strand strand, BString path, StreamValue content, Object option)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "putCsvAsStream", new Object[]{path, content, option});
        return $result$;
    }

    public Object mkdir(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "mkdir", new Object[]{path});
        return $result$;
    }

    public Object rmdir(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "rmdir", new Object[]{path});
        return $result$;
    }

    /**
     * Arguments go to the client in the order received: origin first, then destination.
     */
    public Object rename(Strand strand, BString origin, BString destination)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "rename", new Object[]{origin, destination});
        return $result$;
    }

    /**
     * Same two-path shape as rename; sourcePath and destinationPath keep their order in the
     * forwarded array.
     */
    public Object move(Strand strand, BString sourcePath, BString destinationPath)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "move", new Object[]{sourcePath, destinationPath});
        return $result$;
    }

    public Object copy(Strand strand, BString sourcePath, BString destinationPath)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "copy", new Object[]{sourcePath, destinationPath});
        return $result$;
    }

    public Object exists(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "exists", new Object[]{path});
        return $result$;
    }

    public Object size(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "size", new Object[]{path});
        return $result$;
    }

    public Object list(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "list", new Object[]{path});
        return $result$;
    }

    public Object isDirectory(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "isDirectory", new Object[]{path});
        return $result$;
    }

    public Object delete(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = ((BObject)this.get(CLIENT)).call(strand, "delete", new Object[]{path});
        return $result$;
    }

    /**
     * Every method of the Caller type is dispatched. A defaultable argument left out of args gets
     * its value from the matching default function in caller.
     */
    @Override
    public Object call(Strand strand, String methName, Object[] args) {
        // Matches the exact method name. The casts assume args holds values in declared order, so
        // a value of the wrong type fails with ClassCastException rather than with the ErrorValue
        // below.
        switch (methName) {
            case "$init$":
                return this.$init$(strand, (BObject) args[0]);
            case "init":
                return this.init(strand, (BObject) args[0]);
            case "get":
                return this.get(strand, (BString) args[0]);
            case "getBytes":
                return this.getBytes(strand, (BString) args[0]);
            case "getText":
                return this.getText(strand, (BString) args[0]);
            case "getJson":
                // Trace: args = {path} has length 1, so targetType is computed by caller's getJson
                // default from path alone; args = {path, td} uses td directly.
                return this.getJson(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : caller.$Caller_Caller_getJson_targetType(strand, (BString) args[0]));
            case "getXml":
                return this.getXml(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : caller.$Caller_Caller_getXml_targetType(strand, (BString) args[0]));
            case "getCsv":
                return this.getCsv(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : caller.$Caller_Caller_getCsv_targetType(strand, (BString) args[0]));
            case "getBytesAsStream":
                return this.getBytesAsStream(strand, (BString) args[0]);
            case "getCsvAsStream":
                return this.getCsvAsStream(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : caller.$Caller_Caller_getCsvAsStream_targetType(strand, (BString) args[0]));
            case "append":
                return this.append(strand, (BString) args[0], args[1]);
            case "put":
                // The test is on index 2. For args = {path, content}, compressionType comes from
                // the default function, which receives both given arguments; for three elements
                // args[2] is used as is.
                return this.put(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_put_compressionType(strand, (BString) args[0], args[1]));
            case "putBytes":
                return this.putBytes(strand, (BString) args[0], (ArrayValue) args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_putBytes_option(strand, (BString) args[0], (ArrayValue) args[1]));
            case "putText":
                return this.putText(strand, (BString) args[0], (BString) args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_putText_option(strand, (BString) args[0], (BString) args[1]));
            case "putJson":
                return this.putJson(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_putJson_option(strand, (BString) args[0], args[1]));
            case "putXml":
                return this.putXml(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_putXml_option(strand, (BString) args[0], args[1]));
            case "putCsv":
                return this.putCsv(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_putCsv_option(strand, (BString) args[0], args[1]));
            case "putBytesAsStream":
                // The same length rule fills option for the streaming upload; the default function
                // receives path and the stream, cast as for the typed method.
                return this.putBytesAsStream(strand, (BString) args[0], (StreamValue) args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_putBytesAsStream_option(strand, (BString) args[0], (StreamValue) args[1]));
            case "putCsvAsStream":
                return this.putCsvAsStream(strand, (BString) args[0], (StreamValue) args[1], args.length > 2 ? args[2]
                        : caller.$Caller_Caller_putCsvAsStream_option(strand, (BString) args[0], (StreamValue) args[1]));
            case "mkdir":
                return this.mkdir(strand, (BString) args[0]);
            case "rmdir":
                return this.rmdir(strand, (BString) args[0]);
            case "rename":
                return this.rename(strand, (BString) args[0], (BString) args[1]);
            case "move":
                return this.move(strand, (BString) args[0], (BString) args[1]);
            case "copy":
                return this.copy(strand, (BString) args[0], (BString) args[1]);
            case "exists":
                return this.exists(strand, (BString) args[0]);
            case "size":
                return this.size(strand, (BString) args[0]);
            case "list":
                return this.list(strand, (BString) args[0]);
            case "isDirectory":
                return this.isDirectory(strand, (BString) args[0]);
            case "delete":
                return this.delete(strand, (BString) args[0]);
        }
        // Reached only when no case matched. Names are compared exactly, so a name differing only
        // in letter case also ends here.
        throw new ErrorValue(StringUtils.fromString("No such method: " + methName));
    }

    @Override
    public Object get(BString name)
    {
        // Converts the BString name to a Java String so both lookups share one switch.
        return this.get(name.getValue());
    }

    public Object get(String name) {
        switch (name) {
            case "client":
                return this.client;
        }
        // "client" is the only field; any other name raises an error instead of returning null.
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate runs before the store. If it throws, the field keeps its previous
        // value.
        checkFieldUpdate(fieldName, value);
        this.set(fieldName, key, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "client":
                // A value that is not a BObject fails this cast with ClassCastException, leaving
                // client unchanged.
                this.client = (BObject) value;
                return;
        }
        // Unknown field names raise an error rather than being ignored silently.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        // Skips checkFieldUpdate, so init can write client as part of construction; the key is
        // unwrapped the same way as in the public set.
        this.set(key.getValue(),  key, value);
    }
}
