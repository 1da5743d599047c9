/*
 * Builds the runtime object type for a stream that yields CSV records from FTP content, once, on
 * first use. get fills the eagerly created type under the global type-initializing lock with three
 * fields: isClosed, filePath and a csvStream whose completion type is a CSV error or nil. It also
 * adds the $init$ and init methods, which take a target typedesc and optional byteStream,
 * laxDataBinding and filePath, and the next and close methods. It then registers loadAnnotations
 * with the type initializer. Only loadAnnotations sets loaded, which lets later get calls skip the
 * lock.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.CsvStreamEntryOrArray;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;
import ballerina.ftp.constants.union_types.CsvErrorOrNilUnion;
import ballerina.ftp.constants.union_types.NextRecordOrErrorOrNilUnionType;
import ballerina.ftp.constants.union_types.StreamOrNilUnionType;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContentCsvStream {

    private ContentCsvStream() {
    }

    /**
     * Volatile so the lock-free first check in get sees the value written by loadAnnotations on
     * another thread.
     */
    private static volatile boolean loaded;
    /**
     * Marks a build in progress; get returns the partial type only when this is set and the
     * calling thread already holds the lock.
     */
    private static volatile boolean initializing;

    /**
     * Runs as the last step of a build: attaches annotation data, then flips loaded and clears
     * initializing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        loaded = true;
        initializing = false;
    }

    /**
     * Exists from class load so method types and other types can point at ContentCsvStream.type
     * while it is still empty.
     */
    public static final BObjectType type = new BObjectType("ContentCsvStream", FtpModule.module, 268435456L);

    @SuppressWarnings("unchecked")
    public static BObjectType get() {
        if (loaded) {
            return type;
        }
        // A nested call from the thread that is still building the type gets it as it is so far
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Re-checked after taking the lock because a waiting thread may find the build already
            // done by the thread that held it.
            if (!loaded) {
                initializing = true;
                BObjectType localType = type;
                // A LinkedHashMap keeps isClosed, filePath, csvStream in insertion order when the
                // fields are iterated.
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                localType.setFields(fields);
                // targetType is the one required parameter, flagged false with no default
                // function, and is a typedesc over the CSV entry-or-array union. byteStream,
                // laxDataBinding and filePath are flagged true, each naming its default function.
                // The return type is error or nil, so construction can fail.
                localType.setGeneratedInitMethod(new BMethodType(
                        "$init$", FtpModule.module, ContentCsvStream.type, new BFunctionType(
                        FtpModule.module, new Parameter[]{
                        new Parameter("targetType", false, null, new BTypedescType(CsvStreamEntryOrArray.get())),
                        new Parameter("byteStream", true, "$ContentCsvStream_ContentCsvStream_init_byteStream",
                                StreamOrNilUnionType.get()),
                        new Parameter("laxDataBinding", true,
                                "$ContentCsvStream_ContentCsvStream_init_laxDataBinding",
                                PredefinedTypes.TYPE_BOOLEAN),
                        new Parameter("filePath", true, "$ContentCsvStream_ContentCsvStream_init_filePath",
                                StringOrNullUnion.get()), }, null, ErrorOrNilUnionType.get(), 536870944L, "")
                    ,
                        9L
                    ));
                // Same parameter list and return type as $init$ above; only the closing flag value
                // differs, so a change to one signature must be made to both.
                localType.setInitMethod(new BMethodType(
                        "init", FtpModule.module, ContentCsvStream.type, new BFunctionType(
                        FtpModule.module, new Parameter[]{
                        new Parameter("targetType", false, null, new BTypedescType(CsvStreamEntryOrArray.get())),
                        new Parameter("byteStream", true, "$ContentCsvStream_ContentCsvStream_init_byteStream",
                                StreamOrNilUnionType.get()),
                        new Parameter("laxDataBinding", true,
                                "$ContentCsvStream_ContentCsvStream_init_laxDataBinding",
                                PredefinedTypes.TYPE_BOOLEAN),
                        new Parameter("filePath", true, "$ContentCsvStream_ContentCsvStream_init_filePath",
                                StringOrNullUnion.get()), }, null, ErrorOrNilUnionType.get(), 536870944L, "")
                    ,
                        536870921L
                    ));
                // Two slots, matching the two methods the populate method writes.
                BMethodType[] methods = new BMethodType[2];
                $populateContentCsvStream$attachedFunctions0(methods);
                localType.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(ContentCsvStream::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));
        fields.put("filePath", new BField(StringOrNullUnion.get(), "filePath", 274877907968L));
        // The stream field's element type is the same CSV entry-or-array union used for
        // targetType, with CSV error or nil as its completion type.
        fields.put("csvStream", new BField(new BStreamType(CsvStreamEntryOrArray.get(),
                CsvErrorOrNilUnion.get()), "csvStream", 274877907968L));
    }

    /**
     * Slot 0 gets next, returning a record, error or nil; slot 1 gets close, returning error or
     * nil. The array must hold at least two entries.
     */
    public static void $populateContentCsvStream$attachedFunctions0(BMethodType[] types) {
        types[0] = new BMethodType("next", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, NextRecordOrErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
        types[1] = new BMethodType("close", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
    }
}
