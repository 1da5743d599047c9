/*
 * Implements an object value that, when executed, asks a stored listener object to poll and logs
 * any error that results. $init$ takes a closure map and stores it as a field, then reads a
 * listener from that map and stores it as the second field. execute reads the listener through a
 * name constant, so the listener must be set before execute runs. Named calls arrive through call,
 * and field access by name goes through get and set. Both reject unknown names with an error
 * value.
 */
package ballerina.ftp.values;

import ballerina.ftp.constants.strings.FtpListener;
import ballerina.ftp.constants.strings.InitializedListener;
import ballerina.ftp.constants.strings.ObjectCtorFunctionName;
import ballerina.ftp.constants.strings.PollErrorMessage;
import ballerina.log._2.identifiers.global_vars.$printError_stackTrace;
import ballerina.log._2.natives;
import ballerina.log._2.typedescs.$KeyValues;
import ballerina.log._2.types.record_types.KeyValues;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.concurrent.locks.ReentrantLock;

public class ListenerPollTask extends AbstractObjectValue implements BObject {


    /**
     * Set during $init$ from the closure map; execute invokes poll on it.
     */
    BObject ftpListener;

    MapValue $map$objectCtor_function;
    public ReentrantLock $lock = new ReentrantLock();

    /**
     * A thrown ErrorValue or stack overflow becomes the poll result. It then takes the same
     * logging path as an error returned by poll. execute itself always returns null.
     */
    public Object execute(Strand $strand) {
        Object pollResult;
        try {
            pollResult = ((BObject) this.get(FtpListener.text)).call($strand, "poll", new Object[0]);
        } catch (ErrorValue pollFailure) {
            pollResult = pollFailure;
        } catch (StackOverflowError e) {
            // trapError turns the StackOverflowError into an error value so it can be cast and
            // logged below.
            pollResult = ErrorUtils.trapError(e);
        }
        // a non-nil poll result is an error, which gets logged
        if (pollResult != null) {
            BString errorMessage = PollErrorMessage.text;
            // The cast relies on poll yielding either nil or an error. Any other non-null result
            // would throw ClassCastException here.
            ErrorValue pollError = (ErrorValue) pollResult;
            // Logs the fixed message with the error. It passes the stack-trace argument computed
            // by the log module's default function, and an empty key-values map instantiated from
            // its typedesc.
            natives.printError($strand, errorMessage, pollError,
                    $printError_stackTrace.v.function.apply(new Object[] { $strand, errorMessage, pollError }),
                    (MapValue) ((TypedescValue) new $KeyValues(KeyValues.get()))
                            .instantiate(new BMapInitialValueEntry[0]));
        }
        return null;
    }

    /**
     * The order of steps matters. The closure map is stored first, because the listener is then
     * read back from that same field.
     */
    public Object $init$(Strand $strand, MapValue closureMap) {
        BString functionMapField = ObjectCtorFunctionName.text;
        // setOnInitialization skips the checkFieldUpdate call that set makes, so fields can be
        // written during construction.
        this.setOnInitialization(functionMapField, closureMap);
        MapValueImpl functionMap = (MapValueImpl) this.get(ObjectCtorFunctionName.text);
        BString listenerKey = InitializedListener.text;
        BObject listener = (BObject) functionMap.get(listenerKey);
        BString listenerField = FtpListener.text;
        this.setOnInitialization(listenerField, listener);
        return null;
    }

    public ListenerPollTask(Type type) {
        super(type);
    }

    /**
     * The results of execute and $init$ are discarded, so call returns null for both. Any other
     * method name raises an error value.
     */
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
        case "execute": {
            this.execute(strand);
            return null;
        }
        case "$init$": {
            this.$init$(strand, (MapValueImpl) args[0]);
            return null;
        }
        default: {
            throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
        }
    }

    public Object get(BString fieldNameBString) {
        String fieldName = fieldNameBString.getValue();
        return get(fieldName);
    }

    public Object get(String fieldName) {
        switch (fieldName) {
        case "$map$objectCtor_function":
            return ($map$objectCtor_function);
        case "ftpListener":
            return (ftpListener);
        default:
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Runs checkFieldUpdate before the write; the initialization path bypasses this check.
     */
    public void set(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        checkFieldUpdate(fieldName, value);
        set(fieldName, fieldNameBString, value);
    }

    /**
     * Unknown names raise an error value. The casts require the closure field to be a MapValueImpl
     * and the listener to be a BObject.
     */
    protected void set(String fieldName, BString fieldNameBString, Object value) {
        switch (fieldName) {
        case "$map$objectCtor_function":
            $map$objectCtor_function = (MapValueImpl) value;
            return;
        case "ftpListener":
            ftpListener = (BObject) value;
            return;
        default:
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    public void setOnInitialization(BString fieldNameBString, Object value) {
        String fieldName = fieldNameBString.getValue();
        set(fieldName, fieldNameBString, value);
    }

}
