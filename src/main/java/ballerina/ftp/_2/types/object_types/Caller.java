/*
 * Builds, once, the runtime type description of the FTP module's Caller client object: one client
 * field, two init methods and 27 remote methods for reading, writing and managing remote files and
 * directories. The entry point is get(), which returns the shared callerType and fills it in on
 * first use while holding the runtime's global type-initializing lock. The build runs in a fixed
 * order: fields, init methods, an empty resource-method list, remote methods, and last the
 * hand-off of loadAnnotations to TypeInitializer. The static flags initialized and initializing
 * are shared by all threads, and only the annotation callback sets initialized.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.JsonOrRecordUnion;
import ballerina.ftp.constants.union_types.StringArrayOrRecordUnion;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp.constants.union_types.ByteArrayOrError;
import ballerina.ftp.constants.union_types.StringOrError;
import ballerina.ftp.constants.union_types.BooleanOrError;
import ballerina.ftp.constants.union_types.IntOrError;
import ballerina.ftp.constants.union_types.FileInfoArrayOrError;
import ballerina.ftp.constants.union_types.XmlOrRecordUnion;
import ballerina.ftp.constants.union_types.StreamErrorUnion;
import ballerina.ftp.constants.union_types.ParameterizedTypeJsonErrorUnion;
import ballerina.ftp.constants.union_types.ParameterizedTypeXmlErrorUnion;
import ballerina.ftp.constants.union_types.ParameterizedTypeCsvErrorUnion;
import ballerina.ftp.constants.union_types.StreamOfParameterizedErrorUnion;
import ballerina.ftp.constants.union_types.StreamStringXmlJsonUnion;
import ballerina.ftp.constants.union_types.CompressionType;
import ballerina.ftp.constants.union_types.FileWriteOptionType;
import ballerina.ftp.constants.union_types.TwoArrayUnionType;
import ballerina.ftp.constants.union_types.StreamOrErrorUnionType;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Holds only static state and static methods; the private constructor below keeps it from being
 * instantiated.
 */
public class Caller {

    /**
     * Volatile so that the unlocked fast-path read in get() sees the value written by the thread
     * that finished the build.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the moment a build starts until loadAnnotations runs; get() reads it together with
     * lock ownership to spot a re-entrant call on the building thread.
     */
    private static volatile boolean initializing = false;

    /**
     * Created eagerly but empty; get() mutates this same instance in place, so every caller,
     * including one that receives it part-way through the build, holds the same reference. The
     * long argument is passed as it stands.
     */
    public static final BObjectType callerType = new BClientType("Caller", FtpModule.module, 805371905L);

    private Caller() {
    }

    /**
     * Callback handed to TypeInitializer.loadTypeAnnotations at the end of get(); it attaches the
     * module's annotation data to callerType and only then marks the type complete.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, callerType);
        // Setting initialized here, rather than inside get(), means the lock-free return at the
        // top of get() is used only after the annotations have been processed.
        initialized = true;
        initializing = false;
    }

    /**
     * Returns callerType, building its fields and methods on the first call, with double-checked
     * locking around the build.
     */
    public static BObjectType get() {
        // Fast path with no locking once the type is fully built and annotated.
        if (initialized) {
            return callerType;
        }

        // Re-entrant lookup while this thread is still building the type returns the partial type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The lock is re-entrant (it reports isHeldByCurrentThread), so a nested type lookup
            // on the building thread that reaches this point gets the partial type here rather
            // than starting the build a second time.
            return callerType;
        }

        // Threads that are not building wait here until the building thread releases the lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Second check inside the lock: another thread may have finished the build while this
            // one was waiting.
            if (initialized) {
                return callerType;
            }
            // Set before any nested lookup such as Client.get() runs, so a call back into get()
            // from that lookup takes the re-entrant branch above.
            initializing = true;

            BObjectType objectType = callerType;
            // Raw LinkedHashMap keeps fields in the order they are inserted.
            LinkedHashMap fields = new LinkedHashMap<>();

            addFields(fields);
            objectType.setFields(fields);

            // Both init signatures take a single required client argument of the Client type and
            // return nil; only the flag arguments differ between the generated $init$ and the
            // user-visible init.
            objectType.setGeneratedInitMethod(new BMethodType("$init$", FtpModule.module,
                    callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                    "client", false, null, Client.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""
            ), 9L));

            objectType.setInitMethod(new BMethodType("init", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                    "client", false, null, Client.get())}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""
            ), 536870920L));

            ((BClientType) objectType).setResourceMethods(new ResourceMethodType[0]);

            // The array length must equal the number of slots filled in
            // $populateCaller$attachedFunctions0 (indices 0 to 26); adding a remote method means
            // changing both, or a slot is left null or the store goes out of bounds.
            BMethodType[] attachedFunctions = new BMethodType[27];
            $populateCaller$attachedFunctions0(attachedFunctions);

            // The array is used as built, so the order of methods here is the order the type
            // exposes.
            objectType.setMethods(attachedFunctions);

            // Annotation loading is the final step, after fields and methods are set; whether the
            // callback runs at once or later is decided by TypeInitializer.
            TypeInitializer.loadTypeAnnotations(Caller::loadAnnotations);
            return callerType;
        } finally {
            // Released in finally so that an exception thrown during the build does not leave
            // other threads blocked on the global lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * The field's type comes from Client.get(), which may build the Client type under the same
     * held lock before this entry is stored.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("client", new BField(Client.get(), "client", 274877907972L));
    }

    /**
     * Fills all 27 remote method slots in place; each entry couples a name, the shared module and
     * callerType as owner with a function type of parameters, a return type and flags. Entries 0,
     * 8 and 9 share one method flag value, entries 3 to 7 another, and all others a third.
     */
    public static void $populateCaller$attachedFunctions0(BMethodType[] attachedFunctions) {
        // Every remote method returns a union that includes an error rather than throwing, so
        // callers check the result type.
        attachedFunctions[0] = new BRemoteMethodType("get", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, StreamErrorUnion.get(), 536870944L, ""
        ), 536903709L);

        attachedFunctions[1] = new BRemoteMethodType("getBytes", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, ByteArrayOrError.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[2] = new BRemoteMethodType("getText", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, StringOrError.get(), 536870944L, ""
        ), 536903693L);

        // The second parameter is optional (flag true) and names its default function; it is a
        // typedesc bounded by JsonOrRecordUnion, and the parameterized return union depends on the
        // type passed for it, for example a record type instead of json.
        attachedFunctions[3] = new BRemoteMethodType("getJson", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Caller_Caller_getJson_targetType", new BTypedescType(
                JsonOrRecordUnion.get()))}, null, ParameterizedTypeJsonErrorUnion.get(), 536870944L, ""
        ), 536903695L);

        attachedFunctions[4] = new BRemoteMethodType("getXml", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Caller_Caller_getXml_targetType", new BTypedescType(
                XmlOrRecordUnion.get()))}, null, ParameterizedTypeXmlErrorUnion.get(), 536870944L, ""
        ), 536903695L);

        attachedFunctions[5] = new BRemoteMethodType("getCsv", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Caller_Caller_getCsv_targetType", new BTypedescType(
                TwoArrayUnionType.get()))}, null, ParameterizedTypeCsvErrorUnion.get(), 536870944L, ""
        ), 536903695L);

        // Same single-path signature as getBytes, but the result is a stream-or-error union so
        // content can be read in pieces.
        attachedFunctions[6] = new BRemoteMethodType("getBytesAsStream", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, StreamOrErrorUnionType.get(), 536870944L, ""
        ), 536903695L);

        attachedFunctions[7] = new BRemoteMethodType("getCsvAsStream", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Caller_Caller_getCsvAsStream_targetType", new BTypedescType(
                StringArrayOrRecordUnion.get()))}, null, StreamOfParameterizedErrorUnion.get(), 536870944L, ""
        ), 536903695L);

        // Unlike put, append takes no compression option; content may be a stream, string, xml or
        // json value per StreamStringXmlJsonUnion.
        attachedFunctions[8] = new BRemoteMethodType("append", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, StreamStringXmlJsonUnion.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903709L);

        // compressionType is the only optional argument of put and has its own named default.
        attachedFunctions[9] = new BRemoteMethodType("put", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, StreamStringXmlJsonUnion.get()), new Parameter("compressionType", true, "$Caller_Caller_put_compressionType", CompressionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903709L);

        // The typed put methods (indices 10 to 16) all end with an optional FileWriteOptionType
        // argument and return an FTP error or nil.
        attachedFunctions[10] = new BRemoteMethodType("putBytes", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, ByteArrayType.type), new Parameter("option", true, "$Caller_Caller_putBytes_option", FileWriteOptionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[11] = new BRemoteMethodType("putText", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, PredefinedTypes.TYPE_STRING), new Parameter("option", true, "$Caller_Caller_putText_option", FileWriteOptionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[12] = new BRemoteMethodType("putJson", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, JsonOrRecordUnion.get()), new Parameter("option", true, "$Caller_Caller_putJson_option", FileWriteOptionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[13] = new BRemoteMethodType("putXml", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, XmlOrRecordUnion.get()), new Parameter("option", true, "$Caller_Caller_putXml_option", FileWriteOptionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[14] = new BRemoteMethodType("putCsv", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, TwoArrayUnionType.get()), new Parameter("option", true, "$Caller_Caller_putCsv_option", FileWriteOptionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        // The content stream yields byte arrays and completes with either an error or nil, as the
        // second BStreamType argument states.
        attachedFunctions[15] = new BRemoteMethodType("putBytesAsStream", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, new BStreamType(
                ByteArrayType.type, ErrorOrNilUnionType.get())), new Parameter("option", true, "$Caller_Caller_putBytesAsStream_option", FileWriteOptionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[16] = new BRemoteMethodType("putCsvAsStream", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, new BStreamType(
                StringArrayOrRecordUnion.get(), ErrorOrNilUnionType.get())), new Parameter("option", true, "$Caller_Caller_putCsvAsStream_option", FileWriteOptionType.get())}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[17] = new BRemoteMethodType("mkdir", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[18] = new BRemoteMethodType("rmdir", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        // Rename takes origin and destination, while move and copy below name their two paths
        // sourcePath and destinationPath; the names are part of the signature callers bind to.
        attachedFunctions[19] = new BRemoteMethodType("rename", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "origin", false, null, PredefinedTypes.TYPE_STRING), new Parameter("destination", false, null, PredefinedTypes.TYPE_STRING)}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[20] = new BRemoteMethodType("move", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "sourcePath", false, null, PredefinedTypes.TYPE_STRING), new Parameter("destinationPath", false, null, PredefinedTypes.TYPE_STRING)}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[21] = new BRemoteMethodType("copy", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "sourcePath", false, null, PredefinedTypes.TYPE_STRING), new Parameter("destinationPath", false, null, PredefinedTypes.TYPE_STRING)}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[22] = new BRemoteMethodType("exists", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, BooleanOrError.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[23] = new BRemoteMethodType("size", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, IntOrError.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[24] = new BRemoteMethodType("list", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, FileInfoArrayOrError.get(), 536870944L, ""
        ), 536903693L);

        attachedFunctions[25] = new BRemoteMethodType("isDirectory", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, BooleanOrError.get(), 536870944L, ""
        ), 536903693L);

        // Last slot, index 26; any new entry would need index 27 and a larger array in get().
        attachedFunctions[26] = new BRemoteMethodType("delete", FtpModule.module, callerType, new BFunctionType(FtpModule.module, new Parameter[]{new Parameter(
                "path", false, null, PredefinedTypes.TYPE_STRING)}, null, FtpErrorOrNullUnion.get(), 536870944L, ""
        ), 536903693L);

    }
}
