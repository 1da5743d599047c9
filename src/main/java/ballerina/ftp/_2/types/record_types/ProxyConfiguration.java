/*
 * Describes proxy settings: host, port, a type drawn from a union, optional credentials and a
 * command string. On first use, get() fills in the fields, a default for type and a read-only
 * counterpart under the runtime's global type lock. It then passes loadAnnotations to
 * TypeInitializer, and only that callback sets loaded. Credentials come from the ProxyCredentials
 * type reference, so building this record can also build that type.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ProxyTypeUnion;
import ballerina.ftp._2.identifiers.global_vars.$ProxyConfiguration_$r$ProxyConfiguration$r$type;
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

public class ProxyConfiguration {
    /**
     * Written only in loadAnnotations. It is volatile so the unlocked fast path reads the current
     * value on any thread.
     */
    private static volatile boolean loaded = false;
    private static volatile boolean initializing = false;

    private ProxyConfiguration() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, recordType);
        loaded = true;
        initializing = false;
    }

    public static final BRecordType recordType = new BRecordType("ProxyConfiguration", "ProxyConfiguration", FtpModule.module, 1l,
                        true, 6);

    public static BRecordType get() {
        if (loaded) {
            return recordType;
        }
        // Lets the thread already holding the reentrant lock mid-build get this same object back,
        // without repeating the build.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after acquiring the lock because a thread that held it first may have
            // completed the build.
            if (!loaded) {
                initializing = true;
                BRecordType enclosingType = recordType;
                final LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                enclosingType.setFields(fields);
                final LinkedHashMap<String, Object> defaultValues = new LinkedHashMap<>();
                addDefaultValues(defaultValues);
                enclosingType.setDefaultValues(defaultValues);
                enclosingType.restFieldType = null;
                // The read-only form intersects the type reference with readonly. Its effective
                // type comes from _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.
                enclosingType.setImmutableType(new BIntersectionType("", FtpModule.module,
                        new Type[]{ballerina.ftp._2.constants.type_ref_types.ProxyConfiguration.get(), PredefinedTypes.TYPE_READONLY},
                        _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.get(), 6, true));
                TypeInitializer.loadTypeAnnotations(ProxyConfiguration::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return recordType;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877907201l));
        fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877907201l));
        // The field type is fetched from the union's own get(), which may build that union on
        // first use.
        fields.put("type", new BField(ProxyTypeUnion.get(), "type", 274877906945l));
        // auth uses the type reference for ProxyCredentials, not the record_types class directly.
        fields.put("auth", new BField(ballerina.ftp._2.constants.type_ref_types.ProxyCredentials.get(), "auth", 274877911041l));
        fields.put("command", new BField(PredefinedTypes.TYPE_STRING, "command", 274877911041l));
    }

    private static void addDefaultValues(LinkedHashMap<String, Object> defaultValues) {
        // Only type has a default. host, port, auth and command have no entry.
        defaultValues.put("type", $ProxyConfiguration_$r$ProxyConfiguration$r$type.function);
    }
}
