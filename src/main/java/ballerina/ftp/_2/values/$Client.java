/*
 * Backs the ftp client object in the Ballerina runtime. init stores a read-only copy of the
 * configuration in the config field and connects through external_functions, and the file
 * operations then run against that endpoint. Structured reads fetch the file as text and bind it
 * with the json, xml or csv data module, wrapping a binding failure in a content binding error
 * that carries the path. Streaming reads wrap ByteStream, ContentByteStream or ContentCsvStream
 * objects in StreamValue instances, and writes build an input-content map through client_endpoint.
 * The laxDataBinding and csvFailSafe settings are read from the stored configuration on each call,
 * so the reads that use them depend on init having stored it.
 */
package ballerina.ftp._2.values;

import ballerina.data_0046csv._0.csv_api;
import ballerina.data_0046jsondata._1.json_api;
import ballerina.data_0046xmldata._1.xml_api;
import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.array_types.ReadonlyByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.strings.ConfigKey;
import ballerina.ftp.constants.strings.NoneKeyword;
import ballerina.ftp.constants.strings.Overwrite;
import ballerina.ftp.constants.strings.XmlConversionErrorMessage;
import ballerina.ftp.constants.union_types.StringArrayOrRecordUnion;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;
import ballerina.ftp.constants.union_types.IoErrorOrNullUnion;
import ballerina.ftp._2.client_endpoint;
import ballerina.ftp._2.content_byte_stream;
import ballerina.ftp._2.content_csv_stream_utils;
import ballerina.ftp._2.external_functions;
import ballerina.ftp._2.creators.errors;
import ballerina.ftp._2.creators.objects;
import ballerina.lang_0046array._0.array;
import ballerina.lang_0046error._0.error;
import ballerina.lang_0046stream._0.stream;
import ballerina.lang_0046value._0.value;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry.KeyValueEntry;
import io.ballerina.runtime.internal.values.StreamValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.XmlValue;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Runtime object backing the ftp Client. Its only field is the read-only copy of the
 * configuration; every remote method hands its work to a bridge in external_functions, or builds
 * a stream over a module iterator object, or binds content read as text to the requested type.
 */
public class $Client extends AbstractObjectValue implements BObject
{
    /**
     * Keys read from the stored configuration (laxDataBinding, csvFailSafe), the key set in the
     * CSV parse options (failSafe), and the field taken from each record that a CSV stream yields
     * (value).
     */
    static final BString LAX_DATA_BINDING = StringUtils.fromString("laxDataBinding");
    static final BString CSV_FAIL_SAFE = StringUtils.fromString("csvFailSafe");
    static final BString FAIL_SAFE = StringUtils.fromString("failSafe");
    static final BString VALUE = StringUtils.fromString("value");
    /**
     * Message prefixes; the cause's own message is appended, giving "Failed to bind the JSON
     * content: " followed by the parser's text.
     */
    static final BString JSON_BINDING_FAILED = StringUtils.fromString("Failed to bind the JSON content: ");
    static final BString XML_BINDING_FAILED = StringUtils.fromString("Failed to bind the XML content: ");
    static final BString CSV_BINDING_FAILED = StringUtils.fromString("Failed to bind the CSV content: ");
    static final BString CSV_STREAM_READ_FAILED = StringUtils.fromString("Failed to read the CSV content stream: ");

    /**
     * Holds the read-only clone made by init; get, set and setOnInitialization reach it by the
     * name "config".
     */
    MapValue config;
    public ReentrantLock $lock;

    public $Client(Type type)
    {
        super(type);
        this.$lock = new ReentrantLock();

    }

    /**
     * Goes through call with the name "init", so it is dispatched the same way as any other method
     * and returns what initEndpoint returned.
     */
    public Object $init$(Strand strand, MapValue clientConfig)
    {
        final Object $result$;

        String funcName = "init";
        Object[] argsArray = new Object[1];
        argsArray[0] = clientConfig;

        Object callResult;
        callResult = this.call(strand, funcName, argsArray);

        $result$ = callResult;
        return $result$;

    }

    /**
     * Keeps a read-only copy of the configuration, then connects; a connection failure comes
     * back as the error of init.
     */
    public Object init(Strand strand, MapValue clientConfig)
    {
        final Object $result$;

        // The clone is read-only, so later changes to the caller's map do not reach the client's
        // settings. setOnInitialization is used because it stores the value without the
        // checkFieldUpdate step that set runs.
        this.setOnInitialization(ConfigKey.value, value.cloneReadOnly(strand, clientConfig));
        // The stored copy is passed rather than clientConfig, so the endpoint sees the same values
        // that later calls read.
        $result$ = external_functions.initEndpoint(strand, this, (MapValue)this.get(ConfigKey.value));
        return $result$;

    }

    /**
     * The chunks of a remote file as a stream over a ByteStream, which reads the first chunk while
     * it is made; an error there comes back instead of the stream.
     */
    public Object get(Strand strand, BString path)
    {
        final Object $result$;
        BObject byteStream;
        try {
            // Creating the object runs its init; if that fails, the BError is thrown here, caught,
            // and returned as the result of get.
            byteStream = objects.createObjectValue("ByteStream", strand, new Object[]{this, path});
        } catch (BError e) {
            $result$ = e;
            return $result$;
        }
        // Each chunk has the intersection of byte[] and readonly as its type, and the stream ends
        // with nil or an io error.
        $result$ = new StreamValue(new BStreamType(new BIntersectionType("", FtpModule.module, new Type[]{
                ByteArrayType.type, PredefinedTypes.TYPE_READONLY}, ReadonlyByteArrayType.type, 6, true),
                IoErrorOrNullUnion.get()), byteStream);
        return $result$;

    }

    public Object getBytes(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.getBytes(strand, this, path);
        return $result$;
    }

    public Object getText(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.getText(strand, this, path);
        return $result$;
    }

    /**
     * Reads the file as text and binds it to targetType; a binding failure is a
     * ContentBindingError naming the file.
     */
    public Object getJson(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        // A read error is returned as it is, so only failures from the binding step become a
        // ContentBindingError.
        Object content = external_functions.getText(strand, this, path);
        if (content instanceof BError) {
            $result$ = content;
            return $result$;
        }
        // The options are rebuilt from the stored configuration on each call; see
        // dataBindingOptions for what laxDataBinding changes.
        Object bound = json_api.parseString(strand, (BString)content, this.dataBindingOptions(strand), targetType);
        if (bound instanceof BError) {
            $result$ = content_csv_stream_utils.createContentBindingError(strand,
                    JSON_BINDING_FAILED.concat(error.message(strand, (ErrorValue)bound)), bound, path);
            return $result$;
        }
        $result$ = bound;
        return $result$;
    }

    /**
     * Same steps as getJson, but the text is parsed by the xml data module and its failures get
     * the XML prefix.
     */
    public Object getXml(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        Object content = external_functions.getText(strand, this, path);
        if (content instanceof BError) {
            $result$ = content;
            return $result$;
        }
        Object bound = xml_api.parseString(strand, (BString)content, this.dataBindingOptions(strand), targetType);
        if (bound instanceof BError) {
            $result$ = content_csv_stream_utils.createContentBindingError(strand,
                    XML_BINDING_FAILED.concat(error.message(strand, (ErrorValue)bound)), bound, path);
            return $result$;
        }
        $result$ = bound;
        return $result$;
    }

    /**
     * Like getJson, with the CSV parse options; a csvFailSafe setting goes along as failSafe.
     */
    public Object getCsv(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        Object content = external_functions.getText(strand, this, path);
        if (content instanceof BError) {
            $result$ = content;
            return $result$;
        }
        // The CSV options take the lax flag directly, instead of the nested map that
        // dataBindingOptions builds for json and xml.
        MapValue options = content_csv_stream_utils.createCsvParseOptions(strand, this.laxDataBinding());
        Object csvFailSafe = ((MapValue)this.get(ConfigKey.value)).get(CSV_FAIL_SAFE);
        // failSafe is only set when csvFailSafe is present in the configuration; otherwise the
        // parse options keep whatever createCsvParseOptions put there.
        if (csvFailSafe != null) {
            options.put(FAIL_SAFE, csvFailSafe);
        }
        Object bound = csv_api.parseString(strand, (BString)content, options, targetType);
        if (bound instanceof BError) {
            $result$ = content_csv_stream_utils.createContentBindingError(strand,
                    CSV_BINDING_FAILED.concat(error.message(strand, (ErrorValue)bound)), bound, path);
            return $result$;
        }
        $result$ = bound;
        return $result$;
    }

    /**
     * A stream over a ContentByteStream that the native client binds to the file; an error
     * opening the file comes back instead of the stream.
     */
    public Object getBytesAsStream(Strand strand, BString path)
    {
        final Object $result$;
        BObject contentStream;
        try {
            // The object is created with a null argument; it has no file until
            // externOpenContentStream binds it to one.
            contentStream = objects.createObjectValue("ContentByteStream", strand, new Object[]{null});
        } catch (BError e) {
            $result$ = e;
            return $result$;
        }
        // If the file cannot be opened, the error is returned and the created object is dropped
        // without being wrapped in a stream.
        Object opened = content_byte_stream.externOpenContentStream(strand, contentStream, this, path);
        if (opened instanceof BError) {
            $result$ = opened;
            return $result$;
        }
        $result$ = new StreamValue(new BStreamType(ByteArrayType.type, ErrorOrNilUnionType.get()), contentStream);
        return $result$;
    }

    /**
     * The file's bytes as a stream, parsed by a ContentCsvStream into rows of targetType.
     */
    public Object getCsvAsStream(Strand strand, BString path, TypedescValue targetType)
    {
        final Object $result$;
        // An open error comes back unchanged, before any CSV object is created.
        Object byteStream = this.getBytesAsStream(strand, path);
        if (byteStream instanceof BError) {
            $result$ = byteStream;
            return $result$;
        }
        BObject csvStream;
        try {
            csvStream = objects.createObjectValue("ContentCsvStream", strand,
                    new Object[]{targetType, byteStream, this.laxDataBinding(), path});
        } catch (BError e) {
            $result$ = e;
            return $result$;
        }
        // The element type is the type that targetType describes, so each row the stream yields
        // has the requested record or array type.
        $result$ = new StreamValue(new BStreamType(targetType.getDescribingType(), ErrorOrNilUnionType.get()), csvStream);
        return $result$;
    }

    /**
     * Compression is decided by client_endpoint's default for compressInput from the path and
     * content, whereas put takes it from its compressionType argument.
     */
    public Object append(Strand strand, BString path, Object content)
    {
        final Object $result$;
        MapValue inputContent = client_endpoint.getInputContent(strand, path, content,
                client_endpoint.$getInputContent_compressInput(strand, path, content));
        $result$ = external_functions.append(strand, this, inputContent);
        return $result$;
    }

    // Any compression type other than NONE compresses the content on its way.
    public Object put(Strand strand, BString path, Object content, Object compressionType)
    {
        final Object $result$;
        // The string values are compared, so any compression type whose text differs from
        // NoneKeyword.s turns compression on.
        boolean compressInput = !NoneKeyword.s.getValue().equals(((BString)compressionType).getValue());
        MapValue inputContent = client_endpoint.getInputContent(strand, path, content, compressInput);
        $result$ = external_functions.put(strand, this, inputContent);
        return $result$;
    }

    // The bytes go as a stream of one chunk.
    public Object putBytes(Strand strand, BString path, ArrayValue content, Object option)
    {
        final Object $result$;
        // The content is cloned read-only and becomes the only element of an array of readonly
        // byte[]. array.toStream then yields exactly that one chunk, so write handles it the same
        // way as a stream from putBytesAsStream.
        ArrayValue chunks = new ArrayValueImpl(new BArrayType(ReadonlyByteArrayType.type, -1, false, 6),
                new ListInitialValueEntry[]{new ListInitialValueEntry.ExpressionEntry(value.cloneReadOnly(strand, content))});
        StreamValue byteStream = (StreamValue)array.toStream(strand, chunks);
        $result$ = this.write(strand, path, byteStream, option);
        return $result$;
    }

    public Object putText(Strand strand, BString path, BString content, Object option)
    {
        final Object $result$;
        // The text is passed to write unchanged; getInputContent receives the BString as the
        // content.
        $result$ = this.write(strand, path, content, option);
        return $result$;
    }

    public Object putJson(Strand strand, BString path, Object content, Object option)
    {
        final Object $result$;
        // The content is serialized with toJsonString before it is handed to putJson, so the
        // native side receives a string.
        $result$ = external_functions.putJson(strand, this, path, value.toJsonString(strand, content), option);
        return $result$;
    }

    /**
     * A record is turned into xml first; a failure there is the module's Error.
     */
    public Object putXml(Strand strand, BString path, Object content, Object option)
    {
        final Object $result$;
        Object xmlContent = content;
        // Only map content is converted. Any other content is cast to XmlValue when putXml is
        // called below.
        if (content instanceof MapValue) {
            // An empty anydata map, so toXml runs with its default options.
            MapValue options = (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false))
                    .instantiate(new BMapInitialValueEntry[0]);
            xmlContent = xml_api.toXml(strand, (MapValue)content, options);
            if (xmlContent instanceof BError) {
                // The conversion error becomes the cause of a module Error whose message is
                // XmlConversionErrorMessage followed by the cause's message.
                $result$ = errors.createErrorValue("Error",
                        XmlConversionErrorMessage.value.concat(error.message(strand, (ErrorValue)xmlContent)),
                        (BError)xmlContent, null);
                return $result$;
            }
        }
        $result$ = external_functions.putXml(strand, this, path, (XmlValue)xmlContent, option);
        return $result$;
    }

    public Object putCsv(Strand strand, BString path, Object content, Object option)
    {
        final Object $result$;
        // Unlike putCsvAsStream, the content goes to the native side exactly as given.
        $result$ = external_functions.putCsv(strand, this, path, content, option);
        return $result$;
    }

    public Object putBytesAsStream(Strand strand, BString path, StreamValue content, Object option)
    {
        final Object $result$;
        $result$ = this.write(strand, path, content, option);
        return $result$;
    }

    /**
     * Reads every row of the stream, closes it, and writes the rows as one CSV; an error from the
     * stream stops the write.
     */
    public Object putCsvAsStream(Strand strand, BString path, StreamValue content, Object option)
    {
        final Object $result$;
        // Collects the rows in an open-length array whose elements may be string arrays or
        // records. All rows are held in memory until the single putCsv call.
        ArrayValue rows = new ArrayValueImpl(new BArrayType(StringArrayOrRecordUnion.get(), -1, false, 6),
                new ListInitialValueEntry[0]);
        // stream.next returns nil at the end, an error, or a record whose value field holds the
        // row.
        Object next = stream.next(strand, content);
        while (next != null) {
            if (next instanceof BError) {
                // The stream is closed before returning, and a close error is discarded so that
                // the read error is the one reported.
                content_csv_stream_utils.ignoreCloseError(strand, stream.close(strand, content));
                $result$ = errors.createErrorValue("Error",
                        CSV_STREAM_READ_FAILED.concat(error.message(strand, (ErrorValue)next)), (BError)next, null);
                return $result$;
            }
            // Only the value field of each record is kept; the record wrapper is dropped.
            rows.append(((MapValue)next).get(VALUE));
            next = stream.next(strand, content);
        }
        // The stream is closed after the last row and before the write, so it is released whether
        // or not putCsv succeeds.
        content_csv_stream_utils.ignoreCloseError(strand, stream.close(strand, content));
        $result$ = external_functions.putCsv(strand, this, path, rows, option);
        return $result$;
    }

    /**
     * This and the operations down to close pass their arguments straight to external_functions
     * with this client, and return the result or error unchanged.
     */
    public Object mkdir(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.mkdir(strand, this, path);
        return $result$;
    }

    public Object rmdir(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.rmdir(strand, this, path);
        return $result$;
    }

    public Object rename(Strand strand, BString origin, BString destination)
    {
        final Object $result$;
        $result$ = external_functions.rename(strand, this, origin, destination);
        return $result$;
    }

    public Object move(Strand strand, BString sourcePath, BString destinationPath)
    {
        final Object $result$;
        $result$ = external_functions.move(strand, this, sourcePath, destinationPath);
        return $result$;
    }

    public Object copy(Strand strand, BString sourcePath, BString destinationPath)
    {
        final Object $result$;
        $result$ = external_functions.copy(strand, this, sourcePath, destinationPath);
        return $result$;
    }

    public Object exists(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.exists(strand, this, path);
        return $result$;
    }

    public Object size(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.size(strand, this, path);
        return $result$;
    }

    public Object list(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.list(strand, this, path);
        return $result$;
    }

    public Object isDirectory(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.isDirectory(strand, this, path);
        return $result$;
    }

    public Object delete(Strand strand, BString path)
    {
        final Object $result$;
        $result$ = external_functions.delete(strand, this, path);
        return $result$;
    }

    public Object close(Strand strand)
    {
        final Object $result$;
        $result$ = external_functions.close(strand, this);
        return $result$;
    }

    // OVERWRITE puts the content in place of the file; APPEND adds it to the end.
    private Object write(Strand strand, BString path, Object content, Object option)
    {
        // Compression comes from client_endpoint's default for this path and content, the same
        // rule that append uses.
        MapValue inputContent = client_endpoint.getInputContent(strand, path, content,
                client_endpoint.$getInputContent_compressInput(strand, path, content));
        // Only the text of Overwrite.s selects put; any other option value goes to append.
        if (Overwrite.s.getValue().equals(((BString)option).getValue())) {
            return external_functions.put(strand, this, inputContent);
        }
        return external_functions.append(strand, this, inputContent);
    }

    private boolean laxDataBinding()
    {
        // A missing key counts as false. A present value is cast to Boolean, so it must hold a
        // boolean.
        Object laxDataBinding = ((MapValue)this.get(ConfigKey.value)).get(LAX_DATA_BINDING);
        return laxDataBinding != null && (Boolean)laxDataBinding;
    }

    // The json and xml binding options: the same data projection as the CSV parse options.
    private MapValue dataBindingOptions(Strand strand)
    {
        // When lax binding is off, allowDataProjection is false. When it is on,
        // allowDataProjection is a map with the NIL_AS_OPTIONAL_FIELD and ABSENT_AS_NILABLE_TYPE
        // keys both set to true, and that map is nested in the result.
        Object allowDataProjection = false;
        if (this.laxDataBinding()) {
            allowDataProjection = new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false))
                    .instantiate(new BMapInitialValueEntry[]{
                            new KeyValueEntry(content_csv_stream_utils.NIL_AS_OPTIONAL_FIELD, true),
                            new KeyValueEntry(content_csv_stream_utils.ABSENT_AS_NILABLE_TYPE, true)});
        }
        return (MapValue) new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false))
                .instantiate(new BMapInitialValueEntry[]{
                        new KeyValueEntry(content_csv_stream_utils.ALLOW_DATA_PROJECTION, allowDataProjection)});
    }

    /**
     * Every method of the Client type is dispatched. A defaultable argument left out of args gets
     * its value from the matching default function in client_endpoint.
     */
    @Override
    public Object call(Strand strand, String methName, Object[] args) {
        // Defaultable arguments are detected by args.length, so a caller that passes only the path
        // and content gets the option from client_endpoint's default function for that method.
        switch (methName) {
            case "$init$":
                return this.$init$(strand, (MapValue) args[0]);
            case "init":
                return this.init(strand, (MapValue) args[0]);
            case "get":
                return this.get(strand, (BString) args[0]);
            case "getBytes":
                return this.getBytes(strand, (BString) args[0]);
            case "getText":
                return this.getText(strand, (BString) args[0]);
            case "getJson":
                return this.getJson(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : client_endpoint.$Client_Client_getJson_targetType(strand, (BString) args[0]));
            case "getXml":
                return this.getXml(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : client_endpoint.$Client_Client_getXml_targetType(strand, (BString) args[0]));
            case "getCsv":
                return this.getCsv(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : client_endpoint.$Client_Client_getCsv_targetType(strand, (BString) args[0]));
            case "getBytesAsStream":
                return this.getBytesAsStream(strand, (BString) args[0]);
            case "getCsvAsStream":
                return this.getCsvAsStream(strand, (BString) args[0], args.length > 1 ? (TypedescValue) args[1]
                        : client_endpoint.$Client_Client_getCsvAsStream_targetType(strand, (BString) args[0]));
            case "append":
                return this.append(strand, (BString) args[0], args[1]);
            case "put":
                return this.put(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_put_compressionType(strand, (BString) args[0], args[1]));
            case "putBytes":
                return this.putBytes(strand, (BString) args[0], (ArrayValue) args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_putBytes_option(strand, (BString) args[0], (ArrayValue) args[1]));
            case "putText":
                return this.putText(strand, (BString) args[0], (BString) args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_putText_option(strand, (BString) args[0], (BString) args[1]));
            case "putJson":
                return this.putJson(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_putJson_option(strand, (BString) args[0], args[1]));
            case "putXml":
                return this.putXml(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_putXml_option(strand, (BString) args[0], args[1]));
            case "putCsv":
                return this.putCsv(strand, (BString) args[0], args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_putCsv_option(strand, (BString) args[0], args[1]));
            case "putBytesAsStream":
                return this.putBytesAsStream(strand, (BString) args[0], (StreamValue) args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_putBytesAsStream_option(strand, (BString) args[0], (StreamValue) args[1]));
            case "putCsvAsStream":
                return this.putCsvAsStream(strand, (BString) args[0], (StreamValue) args[1], args.length > 2 ? args[2]
                        : client_endpoint.$Client_Client_putCsvAsStream_option(strand, (BString) args[0], (StreamValue) args[1]));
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
            case "close":
                return this.close(strand);
        }
        // An unknown method name raises an ErrorValue that names the method.
        throw new ErrorValue(StringUtils.fromString("No such method: " + methName));
    }

    @Override
    public Object get(BString name)
    {
        // Field lookup goes by the string value of the name.
        return this.get(name.getValue());
    }

    public Object get(String name) {
        // config is the only field; any other name raises an ErrorValue.
        switch (name) {
            case "config":
                return this.config;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString key, Object value) {
        String fieldName = key.getValue();
        // checkFieldUpdate runs before the field is assigned. setOnInitialization skips this step.
        checkFieldUpdate(fieldName, value);
        this.set(fieldName, key, value);
    }

    protected void set(String fieldName, BString key, Object value) {
        // Only config can be assigned, and the value is cast to MapValue. Any other name raises an
        // ErrorValue.
        switch (fieldName) {
            case "config":
                this.config = (MapValue) value;
                return;
        }
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
    }

    public void setOnInitialization(BString key, Object value) {
        this.set(key.getValue(),  key, value);
    }
}
