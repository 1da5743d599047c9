/*
 * Builds the read-only ProxyConfiguration record type, with host, port, type, auth and command
 * fields and no rest field type. get() takes the global type-initializing lock, fills an ordered
 * field map through addFields, sets it on the shared instance and hands loadAnnotations to
 * TypeInitializer. Building the auth field calls the get() of the ProxyCredentials read-only type,
 * so that type is set up, or returned half-built, while this thread is inside this type's setup.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ProxyTypeUnion;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_ {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType type = new BRecordType("(ballerina/ftp:2:ProxyConfiguration & readonly)", "(ballerina/ftp:2:ProxyConfiguration & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return type;
        }

        // A thread that is already building this type gets the partly built instance back.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                // Set before addFields so that a lookup leading back to this type on the same
                // thread returns the partial instance rather than redoing the setup.
                initializing = true;
                BRecordType recordType = _ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_.type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058ProxyConfiguration___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("host", new BField(PredefinedTypes.TYPE_STRING, "host", 274877907233L));
        fields.put("port", new BField(PredefinedTypes.TYPE_INT, "port", 274877907233L));
        // The type field gets its type from ProxyTypeUnion.get(), which is resolved when the
        // fields are built rather than when the class loads.
        fields.put("type", new BField(ProxyTypeUnion.get(), "type", 274877906977L));
        // auth is an intersection of the ProxyCredentials type reference and readonly, paired with
        // the read-only ProxyCredentials record from its own class as its resolved form.
        fields.put("auth", new BField(new BIntersectionType("", FtpModule.module, new Type[]{ballerina.ftp._2.constants.type_ref_types.ProxyCredentials.get(), PredefinedTypes.TYPE_READONLY}, _ballerina_0047ftp_00582_0058ProxyCredentials___readonly_.get(), 6, true), "auth", 274877911073L));
        fields.put("command", new BField(PredefinedTypes.TYPE_STRING, "command", 274877911073L));
    }
}
