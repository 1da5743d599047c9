/*
 * Wraps a Ballerina byte stream object over an entity and a resource path. It exposes init, next
 * and close through the call dispatcher, and its fields through get and set by name. $init$ resets
 * the closed and consumed flags and then runs init, which stores the entity and path and reads one
 * entry ahead through byte_stream.externInitialGetStreamEntryRecord. next returns that read-ahead
 * entry once, then asks byte_stream.externGetStreamEntryRecord for each further entry, so init
 * must run before next. close releases the input through byte_stream.externCloseInputStream and
 * records the closed state only when that call returns null.
 */
package ballerina.ftp._2.values;

import ballerina.ftp._2.byte_stream;
import ballerina.ftp.constants.strings.InitialStreamEntryConsumed;
import ballerina.ftp.constants.strings.Entity;
import ballerina.ftp.constants.strings.InitialStreamEntry;
import ballerina.ftp.constants.strings.IsClosed;
import ballerina.ftp.constants.strings.ResourcePath;
import ballerina.ftp._2.types.record_types.$anonType$_3;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $ByteStream extends AbstractObjectValue implements BObject {

    public $ByteStream(Type type) {
        super(type);
    }

    BObject entity;

    /**
     * Becomes true only after a close whose native result is null; while it is false, close tries
     * the native close again.
     */
    boolean isClosed;

    BString resourcePath;

    /**
     * Stays false until next has returned the read-ahead entry; after that, next reads from the
     * entity.
     */
    boolean initialStreamEntryConsumed;

    /**
     * Holds the non-error result of the read done during init, which the first call to next
     * returns.
     */
    Object initialStreamEntry;

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Dispatches by method name and casts args by position, so init and $init$ need an entity
     * object first and a resource path second. An unknown name raises a Ballerina error value.
     */
    @Override
    public Object call(Strand strand, String methodName, Object... args) {
        switch (methodName) {
            case "init":
                return init(strand, (BObject) args[0], (BString) args[1]);
            case "next":
                return next(strand);
            case "close":
                return close(strand);
            case "$init$":
                return $init$(strand, (BObject) args[0], (BString) args[1]);
            default:
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString name) {
        String field = name.getValue();
        return get(field);
    }

    public Object get(String field) {
        switch (field) {
            case "initialStreamEntry":
                return this.initialStreamEntry;
            case "entity":
                return this.entity;
            case "isClosed":
                return this.isClosed;
            case "initialStreamEntryConsumed":
                return this.initialStreamEntryConsumed;
            case "resourcePath":
                return this.resourcePath;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    /**
     * Public writes pass through checkFieldUpdate before the value is stored, while
     * setOnInitialization skips that check so that construction can fill the fields.
     */
    @Override
    public void set(BString name, Object value) {
        String field = name.getValue();
        checkFieldUpdate(field, value);
        set(field, name, value);
    }

    /**
     * The Boolean fields are unboxed from the given value. An unknown field name raises an error
     * value instead of being ignored.
     */
    protected void set(String field, BString name, Object value) {
        switch (field) {
            case "initialStreamEntry":
                this.initialStreamEntry = value;
                return;
            case "entity":
                this.entity = (BObject) value;
                return;
            case "isClosed":
                this.isClosed = (Boolean) value;
                return;
            case "initialStreamEntryConsumed":
                this.initialStreamEntryConsumed = (Boolean) value;
                return;
            case "resourcePath":
                this.resourcePath = (BString) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + field));
    }

    public void setOnInitialization(BString name, Object value) {
        String field = name.getValue();
        set(field, name, value);
    }

    public Object next(Strand $strand) {
        Object returnRecord = null;
        BObject entity = null;
        // initialStreamEntryConsumed is a primitive field, so the cast cannot fail; it reads false
        // until the first call hands out the read-ahead entry.
        if (!(Boolean) get(InitialStreamEntryConsumed.text)) {
            set(InitialStreamEntryConsumed.text, true);
            returnRecord = get(InitialStreamEntry.text);
        } else {
            entity = (BObject) get(Entity.text);
            returnRecord = byte_stream.externGetStreamEntryRecord($strand, entity);
        }
        return returnRecord;
    }

    /**
     * Calling close on a stream that is already closed returns null without touching the entity. A
     * non-null native result is returned as it is and leaves isClosed false, so close can be
     * called again later.
     */
    public Object close(Strand $strand) {
        BObject entity = null;
        Object closeResult = null;
        boolean opened = false;
        if (!(Boolean) get(IsClosed.text)) {
            opened = true;
        }
        if (!opened) {
            return null;
        }
        entity = (BObject) get(Entity.text);
        closeResult = byte_stream.externCloseInputStream($strand, entity);
        boolean closed =  false;
        if (closeResult == null) {
            closed =  true;
        }
        if (!closed) {
            return closeResult;
        }
        set(IsClosed.text, true);
        return closeResult;
    }

    // Sets the field defaults, then delegates to the object's init method.
    public Object $init$(Strand $strand, BObject entity, BString resourcePath) {
        this.setOnInitialization(IsClosed.text, false);
        this.setOnInitialization(InitialStreamEntryConsumed.text, false);
        Object arg1 = entity;
        Object arg2 = resourcePath;
        return this.call($strand, "init", new Object[]{arg1, arg2});
    }

    /**
     * Stores entity and resourcePath first, because the initial read fetches them back through
     * get. If that read returns a BError, the error is returned and initialStreamEntry stays
     * unset; otherwise the result is kept for next and null is returned.
     */
    public Object init(Strand $strand, BObject entity, BString resourcePath) {
        BError finalErr = null;
        this.setOnInitialization(Entity.text, entity);
        this.setOnInitialization(ResourcePath.text, resourcePath);
        returnBlock: {
            new ballerina.ftp._2.typedescs.$$anonType$_3($anonType$_3.get());
            Object initialStreamEntryResult = byte_stream.externInitialGetStreamEntryRecord($strand, (BObject) get(Entity.text), (BString) get(ResourcePath.text));
            if (!(initialStreamEntryResult instanceof BError)) {
                this.setOnInitialization(InitialStreamEntry.text, initialStreamEntryResult);
                break returnBlock;
            }
            finalErr = (ErrorValue) initialStreamEntryResult;
        }
        return finalErr;
    }
}
