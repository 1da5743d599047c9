/*
 * Lazily fills in the shared runtime record type for SocketConfig, which has three decimal timeout
 * fields. On first use, get() takes TypeInitializer's global lock and sets the fields, their
 * defaults and a read-only intersection form. It then lets TypeInitializer call loadAnnotations,
 * which attaches annotations and marks the type complete. Later lookups return the same instance
 * without locking.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$SocketConfig_$r$SocketConfig$r$ftpDataTimeout;
import ballerina.ftp._2.identifiers.global_vars.$SocketConfig_$r$SocketConfig$r$ftpSocketTimeout;
import ballerina.ftp._2.identifiers.global_vars.$SocketConfig_$r$SocketConfig$r$sftpSessionTimeout;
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

public class SocketConfig {

    private SocketConfig() {}

    /**
     * Sets initialized only after annotations are attached, so the fast path never returns an unannotated
     * type.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.v, type);
        initialized = true;
        initializing = false;
    }

    /**
     * volatile flags: initialized for a finished type, initializing for a build underway on some thread.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    
            /**
             * The single shared instance; it starts without fields and get() fills it in place.
             */
            public static final BRecordType type = // ballerina/ftp - 2
                    new BRecordType(
                            "SocketConfig", "SocketConfig", FtpModule.module, 1L, true, 6) ;

    
    /**
     * Returns the shared type; the first caller builds it under the global lock, and the same
     * thread re-entering mid-build gets the partly filled type.
     */
    public static BRecordType get()
    {
        if (initialized){
            return type;
        }
        // The lock-holder test keeps the shortcut to the building thread; others block on lock()
        // until the build is released.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Has to be true before the type reference lookup below, which may call back into
                // get().
                initializing = true;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                type.setFields(fields);

                // Every field gets a default, so all three timeouts can be left out; the values
                // come from the global holders when this runs.
                LinkedHashMap defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                type.setDefaultValues(defaultValues);

                type.restFieldType = null;
                // The read-only form uses this record's type reference, which can call back here
                // while initializing is true.
                type.setImmutableType(new BIntersectionType("", FtpModule.module, new Type[]{ballerina.ftp._2.constants.type_ref_types.SocketConfig.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047ftp_00582_0058SocketConfig___readonly_.get(), 6, true));

                TypeInitializer.loadTypeAnnotations(SocketConfig::loadAnnotations);
            }

        } finally {
            // Always unlocks, including when a step throws; initialized then stays false and the
            // next call rebuilds.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The field order is ftpDataTimeout, ftpSocketTimeout, sftpSessionTimeout; all are decimals
     * with the same flag value.
     */
    private static void addFields(LinkedHashMap<String, Field> fields)
    {
        fields.put("ftpDataTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "ftpDataTimeout", 274877906945L));
        fields.put("ftpSocketTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "ftpSocketTimeout", 274877906945L));
        fields.put("sftpSessionTimeout", new BField(PredefinedTypes.TYPE_DECIMAL, "sftpSessionTimeout", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues)
    {
        defaultValues.put("ftpDataTimeout", $SocketConfig_$r$SocketConfig$r$ftpDataTimeout.v);
        defaultValues.put("ftpSocketTimeout", $SocketConfig_$r$SocketConfig$r$ftpSocketTimeout.v);
        defaultValues.put("sftpSessionTimeout", $SocketConfig_$r$SocketConfig$r$sftpSessionTimeout.v);
    }


}
