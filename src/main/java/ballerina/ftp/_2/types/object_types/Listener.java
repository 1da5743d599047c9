/*
 * Describes the FTP Listener object type at run time, filled in lazily on first get under the
 * runtime's global type-initializing lock. Building it adds three fields: a handle field, a
 * read-only view of the listener configuration and a task-module Listener. It also adds $init$ and
 * init methods that take a ListenerConfiguration and may return an FTP error, plus nine methods
 * covering start, attach, detach, the two stops, internalStart, stop, poll and register. Filling
 * the taskListener field calls the task module's own Listener.get, so building this type can
 * trigger another type's build on the same thread, which the lock allows. loadAnnotations, handed
 * to the type initializer last, sets loaded.
 */
package ballerina.ftp._2.types.object_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.constants.type_ref_types.ListenerConfiguration;
import ballerina.ftp.constants.union_types.ArrayStringOrNilUnionType;
import ballerina.ftp.constants.union_types.ErrorOrNilUnionType;
import ballerina.ftp.constants.union_types.FtpErrorOrNullUnion;
import ballerina.ftp.constants.union_types.StringOrNullUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;
import ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Listener {

    private Listener() {
    }

    /**
     * Set only after annotations are processed; volatile because get reads it before taking any
     * lock.
     */
    private static volatile boolean loaded;
    /**
     * Lets the building thread, re-entering get while the lock is held, receive the partial type
     * rather than start the build again.
     */
    private static volatile boolean initializing;

    /**
     * Final build step: attaches annotation data, then marks the type loaded and ends the
     * initializing state.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        loaded = true;
        initializing = false;
    }

    /**
     * Constructed eagerly so the method types below and other types can reference Listener.type
     * before its members exist.
     */
    public static final BObjectType type = new BObjectType("Listener", FtpModule.module, 805306369L);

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
            // Re-tested under the lock because another thread may have completed the build while
            // this one waited.
            if (!loaded) {
                initializing = true;
                BObjectType localType = type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);
                localType.setFields(fields);
                // $init$ and init take one required parameter, listenerConfig, flagged false with
                // no default function, and return an FTP error or nil; they differ only in their
                // last flag value.
                localType.setGeneratedInitMethod(new BMethodType(
                        "$init$", FtpModule.module, Listener.type, new BFunctionType(
                        FtpModule.module, new Parameter[]{
                        new Parameter("listenerConfig", false, null, ListenerConfiguration.get()), }, null,
                                FtpErrorOrNullUnion.get(), 536870944L, ""
                    )
                    ,
                        9L
                    ));
                localType.setInitMethod(new BMethodType(
                        "init", FtpModule.module, Listener.type, new BFunctionType(
                        FtpModule.module, new Parameter[]{
                        new Parameter("listenerConfig", false, null, ListenerConfiguration.get()), }, null,
                                FtpErrorOrNullUnion.get(), 536870944L, ""
                    )
                    ,
                        536870921L
                    ));
                // Nine slots, one for each method written by the populate method, indices 0 to 8;
                // changing the method count means changing this size too.
                BMethodType[] methods = new BMethodType[9];
                $populateListener$attachedFunctions0(methods);
                localType.setMethods(methods);
                TypeInitializer.loadTypeAnnotations(Listener::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("EMPTY_JAVA_STRING", new BField(PredefinedTypes.TYPE_HANDLE, "EMPTY_JAVA_STRING",
                274877907968L));
        // config's type intersects ListenerConfiguration with readonly and resolves to the
        // generated read-only ListenerConfiguration record type, so the stored configuration is
        // immutable.
        fields.put("config", new BField(new BIntersectionType(
                        "", FtpModule.module, new Type[]{
                        ListenerConfiguration.get(), PredefinedTypes.TYPE_READONLY},
                        _ballerina_0047ftp_00582_0058ListenerConfiguration___readonly_.get(),
                                6, true), "config", 274877907972L));
        // Fully qualified to tell the task module's Listener apart from this class, and its get
        // may build that type within this build.
        fields.put("taskListener", new BField(ballerina.task._2.types.object_types.Listener.get(), "taskListener",
                274877907972L));
    }

    /**
     * Fills indices 0 to 8 in a fixed order, and every method returns error or nil. internalStart
     * and stop carry a different flag value from the other seven. attach's name parameter is
     * optional, a string array or nil with a default function, while register's name parameter is
     * required and is a string or nil.
     */
    public static void $populateListener$attachedFunctions0(BMethodType[] types) {
        types[0] = new BMethodType("start", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
        types[1] = new BMethodType("attach", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{
                new Parameter("ftpService", false, null, ballerina.ftp._2.constants.type_ref_types.Service.get()),
                new Parameter("name", true, "$Listener_Listener_attach_name",
                        ArrayStringOrNilUnionType.get()), }, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
        types[2] = new BMethodType("detach", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{
                new Parameter("ftpService", false, null, ballerina.ftp._2.constants.type_ref_types.Service.get()), },
                null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
        types[3] = new BMethodType("immediateStop", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
        types[4] = new BMethodType("gracefulStop", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
        types[5] = new BMethodType("internalStart", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870924L);
        types[6] = new BMethodType("stop", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870924L);
        types[7] = new BMethodType("poll", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{}, null, ErrorOrNilUnionType.get(), 536870944L, ""),
                536870925L);
        types[8] = new BMethodType("register", FtpModule.module, type, new BFunctionType(
                FtpModule.module, new Parameter[]{
                new Parameter("ftpService", false, null, ballerina.ftp._2.constants.type_ref_types.Service.get()),
                new Parameter("name", false, null, StringOrNullUnion.get()), }, null, ErrorOrNilUnionType.get(),
                536870944L, ""),
                536870925L);
    }
}
