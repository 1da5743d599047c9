/*
 * Runtime object that wraps a CSV record stream parsed from a byte stream, tracking a closed flag
 * and the source file path for error messages. $init$ resets the fields and dispatches through
 * call to init. init either parses the byte stream with csv_api and stores the result, or marks
 * the object closed and returns an ftp Error when the input is missing or parsing fails. next
 * pulls entries until the stream ends or fails, and on either one it sets isClosed and closes the
 * underlying stream; close does the same on request. After init, either csvStream is set or
 * isClosed is true, so next and close never read a null csvStream.
 */
package ballerina.ftp._2.values;

import ballerina.data_0046csv._0.csv_api;
import ballerina.ftp.constants.strings.CsvParsingFailedPrefix;
import ballerina.ftp.constants.strings.CsvReadErrorPrefix;
import ballerina.ftp.constants.strings.CsvStream;
import ballerina.ftp.constants.strings.EmptyString;
import ballerina.ftp.constants.strings.FilePath;
import ballerina.ftp.constants.strings.InputStreamUnavailablePrefix;
import ballerina.ftp.constants.strings.IsClosed;
import ballerina.ftp._2.content_csv_stream_utils;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046stream._0.stream;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.concurrent.locks.ReentrantLock;

public class $ContentCsvStream extends AbstractObjectValue implements BObject
{
    boolean isClosed;
    StreamValue csvStream;
    Object filePath;
    public ReentrantLock $lock;
    public Object next(Strand strand)
    {
        final Object $result$;
        // Once closed, whether by reaching the end, by a read error or by close, next returns null
        // on every call.
        if (!((boolean)this.get(IsClosed.text))) {
            // Errors and stack overflows raised while reading are trapped as values.
            Object nextEntry;
            try {
                nextEntry = stream.next(strand, (StreamValue)this.get(CsvStream.text));
            } catch (ErrorValue e) {
                nextEntry = e;
            } catch (StackOverflowError e) {
                nextEntry = ErrorUtils.trapError(e);
            }
            if (nextEntry == null) {
                // End of the stream.
                this.set(IsClosed.text, true);
                // The close result goes to ignoreCloseError, so reaching the end is never reported
                // as a failure.
                content_csv_stream_utils.ignoreCloseError(strand,
                        stream.close(strand, (StreamValue)this.get(CsvStream.text)));
                $result$ = null;
                return $result$;
            }
            if (nextEntry instanceof BError) {
                // A read error also closes the stream, so the next call returns null instead of
                // reading the broken stream again.
                this.set(IsClosed.text, true);
                content_csv_stream_utils.ignoreCloseError(strand,
                        stream.close(strand, (StreamValue)this.get(CsvStream.text)));
                // The returned error's message is CsvReadErrorPrefix followed by the original
                // message, with the original error as cause and the stored file path attached.
                $result$ = content_csv_stream_utils.createContentBindingError(strand,
                        CsvReadErrorPrefix.text.concat(error.message(strand, (ErrorValue)nextEntry)),
                        (ErrorValue)nextEntry, this.get(FilePath.text));
                return $result$;
            }
            // Any other entry must be a map value; anything else fails the cast.
            $result$ = (MapValueImpl)nextEntry;
            return $result$;
        }

        $result$ = null;
        return $result$;


    }

    public Object close(Strand strand)
    {
        final Object $result$;
        // Repeat calls, and calls after next reached the end or failed, return null.
        if (((boolean)this.get(IsClosed.text))) {
            $result$ = null;
            return $result$;
        }


        // The flag is set before the underlying close, so even a failed close leaves the object
        // closed and a second close returns null instead of retrying.
        this.set(IsClosed.text, true);
        Object closeResult = stream.close(strand, (StreamValue)this.get(CsvStream.text));
        if (closeResult == null) {
            $result$ = null;
            return $result$;
        }

        // A failing close is converted by toCloseError rather than returned as is.
        $result$ = content_csv_stream_utils.toCloseError(strand, (ErrorValue)closeResult);
        return $result$;

    }

    public Object $init$(Strand strand, TypedescValue targetType, Object byteStream, boolean laxDataBinding, Object filePath)
    {
        final Object $result$;

        this.setOnInitialization(IsClosed.text, false);

        // filePath is reset to null here and then overwritten by init with the caller's value.
        this.setOnInitialization(FilePath.text, null);
        String funcName = "init";
        Object[] argsArray = new Object[4];
        argsArray[0] = targetType;
        argsArray[1] = byteStream;
        argsArray[2] = laxDataBinding;
        argsArray[3] = filePath;

        Object callResult;
        // Here call returns init's result, so an ftp Error built by init becomes the result of
        // $init$.
        callResult = this.call(strand, funcName, argsArray);


        Object initResult;
        initResult = callResult;

        $result$ = initResult;
        return $result$;


    }
    public Object init(Strand strand, TypedescValue targetType, Object byteStream, boolean laxDataBinding, Object filePath)
    {
        final Object $result$;

        // The path is stored first so that every later path, success or error, has it available.
        this.setOnInitialization(FilePath.text, filePath);
        if (byteStream != null) {

            // laxDataBinding only shapes the parse options; targetType is passed to parseToStream
            // together with them.
            MapValue options = content_csv_stream_utils.createCsvParseOptions(strand, laxDataBinding);
            Object parsed = csv_api.parseToStream(strand, (StreamValue)byteStream, options, targetType);
            // On success csvStream is set and isClosed keeps its earlier value, which is false
            // after $init$.
            if (!(parsed instanceof BError)) {
                this.setOnInitialization(CsvStream.text, (StreamValue)parsed);

                $result$ = null;
                return $result$;
            }
            // On parse failure the object is marked closed and the raw byte stream is closed with
            // any close error dropped, since csvStream is never set on this path.
            this.setOnInitialization(IsClosed.text, true);
            content_csv_stream_utils.ignoreCloseError(strand, stream.close(strand, (StreamValue)byteStream));

            BString fileName;
            // A null path puts EmptyString in the message, and a non-string path fails checkCast.
            // For example, a null path yields CsvParsingFailedPrefix followed by EmptyString.
            if (filePath != null) {
                fileName = (BString)TypeChecker.checkCast(filePath, PredefinedTypes.TYPE_STRING);
            } else {
                fileName = EmptyString.text;
            }
            BString message = CsvParsingFailedPrefix.text.concat(fileName);
            ErrorValue cause = (ErrorValue)parsed;
            // The error detail is an empty map of Cloneable values, made read-only by
            // cloneReadOnly.
            Object detail = value.cloneReadOnly(strand,
                    new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(),
                            false)).instantiate(new BMapInitialValueEntry[0]));
            $result$ = new ErrorValue(ballerina.ftp._2.constants.type_ref_types.Error.get(), message, cause,
                    (BMap)detail);
            return $result$;
        }

        // No byte stream was given, so there is nothing to parse or close; the object is marked
        // closed and an error with no cause is returned.
        this.setOnInitialization(IsClosed.text, true);
        BString fileName;
        if (filePath != null) {
            fileName = (BString)TypeChecker.checkCast(filePath, PredefinedTypes.TYPE_STRING);
        } else {
            fileName = EmptyString.text;
        }
        BString message = InputStreamUnavailablePrefix.text.concat(fileName);
        ErrorValue cause = null;
        Object detail = value.cloneReadOnly(strand,
                new TypedescValueImpl(new BMapType(ballerina.lang_0046value._0.types.union_types.Cloneable.get(),
                        false)).instantiate(new BMapInitialValueEntry[0]));
        $result$ = new ErrorValue(ballerina.ftp._2.constants.type_ref_types.Error.get(), message, cause, (BMap)detail);
        return $result$;
    }
    public $ContentCsvStream(Type type)
    {
        super(type);
        this.$lock = new ReentrantLock();

    }

    @Override
    public Object call(Strand strand, String methName, Object[] args) {
        switch (methName) {
            case "init":
                // The boolean arrives boxed in args and is unboxed through the Boolean cast, so a
                // null in that slot throws NullPointerException.
                return this.init(strand, (TypedescValue) args[0], args[1], (Boolean) args[2], args[3]);
            case "next":
                return this.next(strand);
            case "close":
                return this.close(strand);
            case "$init$":
                return this.$init$(strand, (TypedescValue) args[0], args[1], (Boolean) args[2], args[3]);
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
            case "filePath":
                return this.filePath;
            case "isClosed":
                return this.isClosed;
            case "csvStream":
                return this.csvStream;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        checkFieldUpdate(fieldName, value);
        this.set(fieldName, key, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        switch (fieldName) {
            case "filePath":
                this.filePath = value;
                return;
            case "isClosed":
                this.isClosed = (boolean)value;
                return;
            case "csvStream":
                this.csvStream = (StreamValue) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        this.set(key.getValue(),  key, value);
    }
}
