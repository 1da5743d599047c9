/*
 * Runtime object value for a byte content stream: it keeps a closed flag and an error value in
 * plain Java fields and exposes them through name-based get and set. Calls arrive either directly
 * or through call, which dispatches by method name. $init$ sets isClosed to false and then
 * dispatches to init, which stores err. next and close pass the object itself to
 * content_byte_stream externs, and close checks the closed flag so that a stream already closed is
 * not closed again.
 */
package ballerina.ftp._2.values;

import ballerina.ftp.constants.strings.Err;
import ballerina.ftp.constants.strings.IsClosed;
import ballerina.ftp._2.content_byte_stream;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.concurrent.locks.ReentrantLock;

public class $ContentByteStream extends AbstractObjectValue implements BObject
{
    boolean isClosed;
    Object err;
    public ReentrantLock $lock;
    /**
     * The extern's result is returned as is, and no closed check runs here before the extern is
     * called.
     */
    public Object next(Strand strand)
    {
        final Object $result$;
        $result$ = content_byte_stream.externGetContentStreamEntry(strand, this);

        return $result$;

    }
    public Object close(Strand strand) {
        final Object $result$;
        // After a successful close, later calls return null without calling the extern again.
        if ((boolean)this.get(IsClosed.text)) {
            $result$ = null;
            return $result$;
        }
        Object closeResult = content_byte_stream.externCloseContentStream(strand, this);
        // A non-null result is handed back unchanged and isClosed stays false, so a later close
        // calls the extern again.
        if (closeResult != null) {
            $result$ = closeResult;
            return $result$;
        }
        // Only a successful close marks the stream as closed.
        this.set(IsClosed.text, true);

        // closeResult is null on this path, so a successful close returns null.
        $result$ = closeResult;
        return $result$;

    }

    public Object $init$(Strand strand, Object err)
    {
        final Object $result$;

        // Initialization writes go through setOnInitialization and so skip checkFieldUpdate.
        this.setOnInitialization(IsClosed.text, false);
        String funcName = "init";
        Object[] argsArray = new Object[1];
        argsArray[0] = err;

        Object callResult;
        // call runs init but discards its result and returns null, so $init$ always returns null.
        callResult = this.call(strand, funcName, argsArray);


        Object initResult;
        initResult = callResult;

        $result$ = initResult;
        return $result$;


    }
    public Object init(Strand strand, Object err)
    {
        final Object $result$;

        this.setOnInitialization(Err.text, err);

        $result$ = null;
        return $result$;


    }
    public $ContentByteStream(Type type)
    {
        super(type);
        this.$lock = new ReentrantLock();

    }

    @Override
    public Object call(Strand strand, String methName, Object[] args) {
        // An unknown method name throws an ErrorValue instead of returning null.
        switch (methName) {
            case "init":
                this.init(strand, args[0]);
                return null;
            case "next":
                return this.next(strand);
            case "close":
                return this.close(strand);
            case "$init$":
                this.$init$(strand, args[0]);
                return null;
        }
        throw new ErrorValue(StringUtils.fromString("No such method: " + methName));
    }

    @Override
    public Object get(BString name)
    {
        return this.get(name.getValue());
    }

    public Object get(String name) {
        switch (name) {
            case "isClosed":
                return this.isClosed;
            case "err":
                return this.err;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // Runtime writes go through checkFieldUpdate before the typed assignment;
        // setOnInitialization does not.
        checkFieldUpdate(fieldName, value);
        this.set(fieldName, key, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "isClosed":
                // The cast unboxes the value, so a null or non-Boolean value throws here.
                this.isClosed = (boolean)value;
                return;
            case "err":
                this.err = value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        this.set(key.getValue(),  key, value);
    }
}
