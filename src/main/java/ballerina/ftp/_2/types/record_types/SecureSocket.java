/*
 * Lazily fills in the shared runtime record type for SecureSocket. It has five fields whose types
 * come from other types' get() methods, defaults for three of them, and a read-only intersection
 * form. The build runs once under TypeInitializer's global lock and ends by passing
 * loadAnnotations to TypeInitializer, which flags the type complete. Field lookups here can start
 * other types' lazy builds on the same thread while the lock is held.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.crypto._2.constants.type_ref_types.KeyStore;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.StringOrTrustStoreUnion;
import ballerina.ftp.constants.union_types.FtpsModeUnion;
import ballerina.ftp.constants.union_types.FtpsDataChannelProtectionUnion;
import ballerina.ftp._2.identifiers.global_vars.$SecureSocket_$r$SecureSocket$r$dataChannelProtection;
import ballerina.ftp._2.identifiers.global_vars.$SecureSocket_$r$SecureSocket$r$mode;
import ballerina.ftp._2.identifiers.global_vars.$SecureSocket_$r$SecureSocket$r$verifyHostName;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SecureSocket {

    private SecureSocket() {}

    /**
     * Called once annotations can be processed; setting initialized here, not in get(), means the type
     * counts as ready only with its annotations.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }

    /**
     * initialized is set only after a full build, initializing only while one is running; volatile makes the lock-free
     * checks in get() see updates.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    
            /**
             * The shared instance, created empty; get() adds fields and defaults to it in place.
             */
            public static final BRecordType type = // ballerina/ftp - 2
                    new BRecordType(
                            "SecureSocket", "SecureSocket", FtpModule.module, 1L, true, 6) ;

    
    /**
     * First call builds the type under the global lock; a call made during that build on the same
     * thread gets the partly filled type back.
     */
    public static BRecordType get()
    {
        if (initialized){
            return type;
        }
        // Another thread reaching this while a build is underway fails the lock-holder test and
        // waits on lock(), so it never sees a half-built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set first because the KeyStore and union lookups in addFields and the type
                // reference below may re-enter get() on this thread.
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);

                type.restFieldType = null;
                // The read-only form joins this record's type reference with readonly, and its
                // last part is the separate read-only record type.
                type.setImmutableType(new BIntersectionType("", FtpModule.module, new Type[]{ballerina.ftp._2.constants.type_ref_types.SecureSocket.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047ftp_00582_0058SecureSocket___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(SecureSocket::loadAnnotations);
            }

        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        // KeyStore.get() and the union types' get() run here while the global lock is held, so
        // their own lazy builds happen nested on this thread.
        fields.put("key", new BField(KeyStore.get(), "key", 274877911041L));
        // key and cert share one flag value that differs from the flag on mode,
        // dataChannelProtection and verifyHostName.
        fields.put("cert", new BField(StringOrTrustStoreUnion.get(), "cert", 274877911041L));
        fields.put("mode", new BField(FtpsModeUnion.get(), "mode", 274877906945L));
        fields.put("dataChannelProtection", new BField(FtpsDataChannelProtectionUnion.get(), "dataChannelProtection", 274877906945L));
        fields.put("verifyHostName", new BField(PredefinedTypes.TYPE_BOOLEAN, "verifyHostName", 274877906945L));
    }

    /**
     * Only mode, verifyHostName and dataChannelProtection get defaults; key and cert have no entry
     * in this map.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues)
    {
        defaultValues.put("mode", $SecureSocket_$r$SecureSocket$r$mode.v);
        defaultValues.put("verifyHostName", $SecureSocket_$r$SecureSocket$r$verifyHostName.v);
        defaultValues.put("dataChannelProtection", $SecureSocket_$r$SecureSocket$r$dataChannelProtection.v);
    }


}
