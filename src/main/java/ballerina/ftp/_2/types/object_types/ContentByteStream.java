/*
 * Builds the runtime object type for a stream of FTP content bytes once, on first use. The public
 * type instance exists from class load, and get fills it in under the runtime's global
 * type-initializing lock: the isClosed and err fields, the generated $init$ and init methods, and
 * the next and close methods. It then passes loadAnnotations to the type initializer.
 * loadAnnotations is the step that sets loaded, so later get calls return at once without taking
 * the lock.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ContentStreamEntryResult;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ContentByteStream {

    private ContentByteStream() {
    }

    /**
     * Set only in loadAnnotations, so the type counts as finished after its annotations are
     * processed, not when get leaves its locked block; volatile so the unlocked check at the top
     * of get sees that write.
     */
    private static volatile boolean loaded;
    /**
     * True from the start of a build until loadAnnotations runs, and only trusted together with a
     * check that the current thread holds the lock.
     */
    private static volatile boolean initializing;

    /**
     * Applies the module's annotation data to this type, then marks it loaded and clears
     * initializing, in that order, so no caller sees loaded before the annotations are attached.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        loaded = true;
        initializing = false;
    }

    /**
     * Created eagerly so other code, including the method types built below, can refer to
     * ContentByteStream.type before get has filled it in.
     */
    public static final BObjectType type = new BObjectType("ContentByteStream", FtpModule.module, 268435456L);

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
            // Checked again under the lock, since another thread may have finished the build while
            // this one waited; without it the fields and methods would be set twice.
            if (!loaded) {
                initializing = true;
                BObjectType localType = type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                localType.setFields(fields);
                // The generated $init$ and the init method share one signature: a single parameter
                // err of the FTP-error-or-nil union, flagged true with a named default function,
                // returning nil; only their final flag values differ.
                localType.setGeneratedInitMethod(new BMethodType(
                        "$init$", FtpModule.module, ContentByteStream.type, new BFunctionType(
                        FtpModule.module, new Parameter[]{
                        new Parameter("err", true, "$ContentByteStream_ContentByteStream_init_err",
                                FtpErrorOrNullUnion.get()), }, null, PredefinedTypes.TYPE_NULL, 536870944L, "")
                    ,
                        9L
                    ));
                localType.setInitMethod(new BMethodType(
                        "init", FtpModule.module, ContentByteStream.type, new BFunctionType(
                        FtpModule.module, new Parameter[]{
                        new Parameter("err", true, "$ContentByteStream_ContentByteStream_init_err",
                                FtpErrorOrNullUnion.get()), }, null, PredefinedTypes.TYPE_NULL, 536870944L, "")
                    ,
                        536870921L
                    ));
                // The size must match the two slots that the populate method fills, or the type
                // would carry null method entries.
                BMethodType[] methods = new BMethodType[2];
                $populateContentByteStream$attachedFunctions0(methods);
                localType.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(ContentByteStream::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));
        fields.put("err", new BField(FtpErrorOrNullUnion.get(), "err", 274877907968L));
    }

    /**
     * Writes next, returning a content stream entry result, into slot 0 and close, returning error
     * or nil, into slot 1; the caller must pass an array of at least two.
     */
    public static void $populateContentByteStream$attachedFunctions0(BMethodType[] types) {
        types[0] = new BMethodType("next", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ContentStreamEntryResult.get(), 536870944L, ""),
                536870925L);
        types[1] = new BMethodType("close", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
    }
}
