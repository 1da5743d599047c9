/*
 * Builds the runtime description of the FTP client object type. One shared BClientType instance is
 * created when the class loads. The first call to get fills it with a config field, two init
 * methods, an empty resource-method list and 28 remote methods. The build runs under
 * TypeInitializer's global lock and is guarded by two volatile flags, so other callers wait while
 * one thread builds it, and a thread that re-enters get during its own build receives the partly
 * built instance. Annotation data is applied last through loadAnnotations, and only that step
 * marks the type as loaded.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.array_types.ByteArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.ClientConfiguration;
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
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058ClientConfiguration___readonly_;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BStreamType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Client {

    /**
     * Set only by loadAnnotations; once true, get returns at once without taking the lock. Because
     * it is volatile, writes made before it is set to true are visible to any thread that reads it
     * as true.
     */
    private static volatile boolean annotationsLoaded = false;
    /**
     * True from the start of the build in get until loadAnnotations clears it, so the building
     * thread can recognise a recursive call. Another thread never acts on this flag alone, because
     * the check in get also requires the current thread to hold the lock.
     */
    private static volatile boolean initializing = false;

    /**
     * Created once at class load with no fields or methods. get mutates this same instance instead
     * of replacing it, so any reference handed out early, including one returned during recursion,
     * ends up pointing at the complete type.
     */
    public static final BObjectType type = new BClientType("Client", FtpModule.module, 805371905L);

    private Client() {
    }

    /**
     * Applies the module's annotation data to type, then marks setup finished by setting
     * annotationsLoaded and clearing initializing. get hands it to
     * TypeInitializer.loadTypeAnnotations instead of calling it directly. Until it runs, any
     * caller of get still takes the lock and rechecks.
     */
    public static void loadAnnotations() {
        {
            AnnotationUtils.processAnnotations($annotation_data.annotationData, type);

            annotationsLoaded = true;
            initializing = false;
        }
    }

    /**
     * Returns the shared client type, building it on first use. There are three paths: the
     * unlocked return once annotations are loaded, the early return for a same-thread re-entry
     * during the build, and the locked build itself.
     */
    public static BObjectType get() {
        if (annotationsLoaded) {
            return type;
        }

        // If we're already initializing on the same thread, return type to break recursion
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        // Other threads block here until the building thread releases the lock. They then recheck
        // annotationsLoaded, so a finished build is not repeated.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again inside the lock because a thread that waited may find the work already
            // done.
            if (!annotationsLoaded) {
                // Set before the nested get calls below, such as ClientConfiguration.get(). If any
                // of them leads back to Client.get on this thread, that call returns the shell
                // instead of starting the build again.
                initializing = true;

                // Insertion-ordered map, so fields keep the order in which addFields puts them.
                LinkedHashMap fields = new LinkedHashMap<>();
                // Adds the single config field. The init and generated init methods set next share
                // one signature, a ClientConfiguration parameter returning FtpErrorOrNullUnion,
                // and differ only in their final flag value.
                addFields(fields);
                (type).setFields(fields);

                (type).setGeneratedInitMethod(
                                            new BMethodType("$init$", FtpModule.module, type,
                                            new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("clientConfig", false, null, ClientConfiguration.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 9L)
                                            );
                (type).setInitMethod(
                                    new BMethodType("init", FtpModule.module, type,
                                    new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("clientConfig", false, null, ClientConfiguration.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536870921L)
                                    );
                ((BClientType) type).setResourceMethods(new ResourceMethodType[]{});

                // The size must equal the number of slots that $populateClient$attachedFunctions0
                // fills, indices 0 through 27. Adding a remote method there without growing this
                // array throws ArrayIndexOutOfBoundsException, and a slot left unfilled stays
                // null.
                BMethodType[] methods = new BMethodType[28];

                $populateClient$attachedFunctions0(methods);

                (type).setMethods(methods);

                // Registered only after fields and methods are in place, so annotations are
                // processed against a complete type.
                TypeInitializer.loadTypeAnnotations(Client::loadAnnotations);
            }
        } finally {
            // Released in finally so a failure during the build does not leave other threads
            // blocked. In that case initializing may stay true, but annotationsLoaded is still
            // false, so the next caller that holds the lock runs the build again.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        // Reached after this thread's build, or after waiting while another thread built the type.
        return type;
    }

    /**
     * The field type is the intersection of ClientConfiguration and readonly. The readonly
     * ClientConfiguration record is passed as the effective type that values of the field actually
     * have.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("config", new BField(new BIntersectionType(
                "", FtpModule.module, new Type[]{
                    ClientConfiguration.get(), PredefinedTypes.TYPE_READONLY
                }, _ballerina_0047ftp_00582_0058ClientConfiguration___readonly_.get(), 6, true), "config", 274877907972L));
    }

    /**
     * Fills methods with 28 remote methods in a fixed slot order, all bound to type. Each
     * Parameter gives a name, whether the parameter has a default, the name of its default-value
     * function, and a type. Every parameter flagged true names a $Client_Client_ function, and
     * every one flagged false passes null. Apart from close, which takes no parameters, every
     * method's first parameter is a string: path, origin or sourcePath.
     */
    public static void $populateClient$attachedFunctions0(BMethodType[] methods) {
        // get returns StreamErrorUnion for the file at path. The methods in the next slots read
        // the same path into bytes, text, or a value of a chosen type.
        methods[0] = new BRemoteMethodType("get", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, StreamErrorUnion.get(), 536870944L, ""), 536903709L);
        methods[1] = new BRemoteMethodType("getBytes", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, ByteArrayOrError.get(), 536870944L, ""), 536903693L);
        methods[2] = new BRemoteMethodType("getText", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, StringOrError.get(), 536870944L, ""), 536903693L);
        // targetType is an optional typedesc over JsonOrRecordUnion and is paired with the
        // ParameterizedTypeJsonErrorUnion return type. getXml and getCsv repeat this pattern with
        // their own unions.
        methods[3] = new BRemoteMethodType("getJson", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Client_Client_getJson_targetType", new BTypedescType(JsonOrRecordUnion.get())) }, null, ParameterizedTypeJsonErrorUnion.get(), 536870944L, ""), 536903695L);
        methods[4] = new BRemoteMethodType("getXml", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Client_Client_getXml_targetType", new BTypedescType(XmlOrRecordUnion.get())) }, null, ParameterizedTypeXmlErrorUnion.get(), 536870944L, ""), 536903695L);
        methods[5] = new BRemoteMethodType("getCsv", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Client_Client_getCsv_targetType", new BTypedescType(TwoArrayUnionType.get())) }, null, ParameterizedTypeCsvErrorUnion.get(), 536870944L, ""), 536903695L);
        methods[6] = new BRemoteMethodType("getBytesAsStream", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, StreamOrErrorUnionType.get(), 536870944L, ""), 536903695L);
        methods[7] = new BRemoteMethodType("getCsvAsStream", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("targetType", true, "$Client_Client_getCsvAsStream_targetType", new BTypedescType(StringArrayOrRecordUnion.get())) }, null, StreamOfParameterizedErrorUnion.get(), 536870944L, ""), 536903695L);
        // append takes only path and content; unlike the put methods, it has no defaulted third
        // parameter.
        methods[8] = new BRemoteMethodType("append", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, StreamStringXmlJsonUnion.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903709L);
        // put's third parameter is a defaulted CompressionType. putBytes through putCsvAsStream
        // instead take a defaulted FileWriteOptionType named option.
        methods[9] = new BRemoteMethodType("put", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, StreamStringXmlJsonUnion.get()), new Parameter("compressionType", true, "$Client_Client_put_compressionType", CompressionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903709L);
        methods[10] = new BRemoteMethodType("putBytes", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, ByteArrayType.type), new Parameter("option", true, "$Client_Client_putBytes_option", FileWriteOptionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903695L);
        methods[11] = new BRemoteMethodType("putText", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, PredefinedTypes.TYPE_STRING), new Parameter("option", true, "$Client_Client_putText_option", FileWriteOptionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903695L);
        methods[12] = new BRemoteMethodType("putJson", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, JsonOrRecordUnion.get()), new Parameter("option", true, "$Client_Client_putJson_option", FileWriteOptionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        methods[13] = new BRemoteMethodType("putXml", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, XmlOrRecordUnion.get()), new Parameter("option", true, "$Client_Client_putXml_option", FileWriteOptionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        methods[14] = new BRemoteMethodType("putCsv", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, TwoArrayUnionType.get()), new Parameter("option", true, "$Client_Client_putCsv_option", FileWriteOptionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        // content is a stream whose elements are byte arrays and whose completion type is
        // ErrorOrNilUnionType.
        methods[15] = new BRemoteMethodType("putBytesAsStream", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, new BStreamType(ByteArrayType.type, ErrorOrNilUnionType.get())), new Parameter("option", true, "$Client_Client_putBytesAsStream_option", FileWriteOptionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903695L);
        // Same stream shape as putBytesAsStream, but each element is a CSV row type from
        // StringArrayOrRecordUnion.
        methods[16] = new BRemoteMethodType("putCsvAsStream", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING), new Parameter("content", false, null, new BStreamType(StringArrayOrRecordUnion.get(), ErrorOrNilUnionType.get())), new Parameter("option", true, "$Client_Client_putCsvAsStream_option", FileWriteOptionType.get()) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903695L);
        methods[17] = new BRemoteMethodType("mkdir", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        methods[18] = new BRemoteMethodType("rmdir", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        // rename names its parameters origin and destination, while move and copy use sourcePath
        // and destinationPath. These names are part of the signature, so callers that use named
        // arguments depend on them.
        methods[19] = new BRemoteMethodType("rename", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("origin", false, null, PredefinedTypes.TYPE_STRING), new Parameter("destination", false, null, PredefinedTypes.TYPE_STRING) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        methods[20] = new BRemoteMethodType("move", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("sourcePath", false, null, PredefinedTypes.TYPE_STRING), new Parameter("destinationPath", false, null, PredefinedTypes.TYPE_STRING) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        methods[21] = new BRemoteMethodType("copy", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("sourcePath", false, null, PredefinedTypes.TYPE_STRING), new Parameter("destinationPath", false, null, PredefinedTypes.TYPE_STRING) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        // exists and isDirectory return BooleanOrError, size returns IntOrError and list returns
        // FileInfoArrayOrError. The other methods from mkdir onward return FtpErrorOrNullUnion.
        methods[22] = new BRemoteMethodType("exists", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, BooleanOrError.get(), 536870944L, ""), 536903693L);
        methods[23] = new BRemoteMethodType("size", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, IntOrError.get(), 536870944L, ""), 536903693L);
        methods[24] = new BRemoteMethodType("list", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, FileInfoArrayOrError.get(), 536870944L, ""), 536903693L);
        methods[25] = new BRemoteMethodType("isDirectory", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, BooleanOrError.get(), 536870944L, ""), 536903693L);
        methods[26] = new BRemoteMethodType("delete", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {new Parameter("path", false, null, PredefinedTypes.TYPE_STRING) }, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903693L);
        // close is the only method with an empty parameter list, and it fills slot 27, the last
        // index the 28-element array allows.
        methods[27] = new BRemoteMethodType("close", FtpModule.module, type,
        new BFunctionType(FtpModule.module, new Parameter[] {}, null, FtpErrorOrNullUnion.get(), 536870944L, ""), 536903695L);
    }
}
