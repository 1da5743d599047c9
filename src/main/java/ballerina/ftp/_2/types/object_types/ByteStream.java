/*
 * Describes the ByteStream object type for the runtime. It has five fields, the methods next and
 * close, and two init methods. The init and $init$ methods each take a Client and a resource path
 * string and return an ftp error or nil. get() fills the shared static instance once under the
 * global type-initialization lock and returns it. Setup ends by applying the module's annotation
 * data to the type, and calls after that skip locking. A same-thread call made during setup
 * returns the partial instance, so nested get() calls such as Client.get() can resolve even if
 * they lead back here.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.IoErrorOrNullUnion;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp.constants.union_types.StreamEntryRecordResult;
import ballerina.ftp.constants.union_types.StreamEntryNullUnion;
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

public class ByteStream {
    /**
     * Becomes true only in loadAnnotations, after annotations are processed, so the fast path in
     * get() never returns a type without them.
     */
    private static volatile boolean initialized = false;

    /**
     * True while setup is running; lets the thread doing setup re-enter get() and receive the
     * partial type instead of repeating setup.
     */
    private static volatile boolean initializing = false;

    /**
     * Shared instance mutated in place; anyone holding it before setup ends sees fields and
     * methods appear later.
     */
    public static final BObjectType type = new BObjectType("ByteStream",
            FtpModule.module,
            268435456L);

    private ByteStream() {
    }

    /**
     * Applies $annotation_data.annotationData to type before setting initialized, so annotations
     * are in place before any caller can take the fast path.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    @SuppressWarnings("unchecked")
    public static BObjectType get() {
        if (initialized) {
            return type;
        } else if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK
                .isHeldByCurrentThread()) {
            // Reached when no setup is running, or when another thread owns it; the latter waits
            // here for the lock.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

            try {
                // Checked again after locking because a thread that waited may find setup already
                // done by the lock's previous holder.
                if (!initialized) {
                    initializing = true;
                    BObjectType objectType = type;

                    LinkedHashMap fields = new LinkedHashMap();

                    ByteStream.addFields(fields);
                    objectType.setFields(fields);
                    objectType.setGeneratedInitMethod((new BMethodType("$init$",
                            FtpModule.module,
                            type,
                            new BFunctionType(FtpModule.module,
                                    new Parameter[]{new Parameter("entity", false, null,
                                        Client.get()),
                                    new Parameter("resourcePath", false, null,
                                        PredefinedTypes.TYPE_STRING)},
                                    null,
                            FtpErrorOrNullUnion.get(),
                            536870944L,
                            "")
                            ,
                           9L)));
                    // Same parameters and return type as $init$ above, differing only in name and
                    // method flags; editing one signature without the other makes them disagree.
                    objectType.setInitMethod((new BMethodType("init",
                            FtpModule.module,
                            type,
                            new BFunctionType(FtpModule.module,
                                    new Parameter[]{new Parameter("entity", false, null,
                                        Client.get()),
                                    new Parameter("resourcePath", false, null,
                                        PredefinedTypes.TYPE_STRING)},
                                    null,
                            FtpErrorOrNullUnion.get(),
                            536870944L,
                            "")
                            ,
                           536870921L)));
                    // Sized to two to match the writes to indices 0 and 1 in the populate method;
                    // adding a method requires changing both.
                    BMethodType[] methodTypes = new BMethodType[2];
                    $populateByteStream$attachedFunctions0(methodTypes);
                    objectType.setMethods(methodTypes);
                    // Completion is deferred to this callback, so initialized stays false until
                    // loadAnnotations runs.
                    TypeInitializer.loadTypeAnnotations(()-> ByteStream.loadAnnotations());
                }
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        }

        // Also reached on a same-thread re-entry during setup, when the type may still lack
        // methods or annotations.
        return type;
    }

    /**
     * The LinkedHashMap keeps insertion order, so fields are registered in exactly the order
     * written here.
     */
    private static void addFields(LinkedHashMap<String, BField> fields) {
        fields.put("entity",
                new BField(Client.get(), "entity",
                274877907968L));
        fields.put("isClosed",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed",
                274877907968L));
        fields.put("resourcePath",
                new BField(PredefinedTypes.TYPE_STRING, "resourcePath",
                274877907968L));
        fields.put("initialStreamEntryConsumed",
                new BField(PredefinedTypes.TYPE_BOOLEAN, "initialStreamEntryConsumed",
                274877907968L));
        // Typed as a union with nil, so this field may hold no entry; it sits beside the
        // initialStreamEntryConsumed boolean declared just above.
        fields.put("initialStreamEntry",
                new BField(StreamEntryNullUnion.get(), "initialStreamEntry",
                274877907968L));
    }

    public static void $populateByteStream$attachedFunctions0(

            BMethodType[] methodTypes

            ) {

        // Takes no arguments and returns StreamEntryRecordResult.get(), the union type built for a
        // stream entry result.
        methodTypes[0] = new

        BMethodType("next",
        FtpModule.module,
        ByteStream.type,
                new BFunctionType(FtpModule.module,
                        new Parameter[0]

                /* input parameter types */,
                null,

                StreamEntryRecordResult.get()

                /* return type */,

                536870944L

                /* flags */,
                ""),

        536870925L

        /* method flags */);
        // Shares next's flags but returns an io error or nil instead of an entry.
        methodTypes[1] = new

        BMethodType("close",
        FtpModule.module,
        ByteStream.type,
                new BFunctionType(FtpModule.module,
                        new Parameter[0]

                /* input parameter types */,
                null,

                IoErrorOrNullUnion.get()

                /* return type */,

                536870944L

                /* flags */,
                ""),

        536870925L

        /* method flags */);
    }

}
