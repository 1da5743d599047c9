/*
 * Builds the runtime record type for FailSafeOptions, whose one field, contentType, has the
 * ErrorLogContentType union as its type and has a default value. get builds the type lazily under
 * the global type lock and caches it in the static recordType. A thread that re-enters during the
 * build gets the half-built record back. The type counts as ready only after loadAnnotations,
 * registered with TypeInitializer, has processed annotations and set initialized.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.ErrorLogContentType;
import ballerina.ftp._2.identifiers.global_vars.$FailSafeOptions_$r$FailSafeOptions$r$contentType;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class FailSafeOptions {

    private FailSafeOptions() {}

    private static volatile boolean initialized = false;

    /**
     * Guards against a second build when ErrorLogContentType.get() or the type reference's get
     * calls back into get on the same thread.
     */
    private static volatile boolean initializing = false;

    public static final BRecordType recordType = new BRecordType("FailSafeOptions", "FailSafeOptions", FtpModule.module,
            1L, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, FailSafeOptions.recordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {

        if (initialized) {
            // Fast path: once loadAnnotations has run, no lock is taken.
            return FailSafeOptions.recordType;
        }

        // re-entrant call from the thread that is already building this type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return FailSafeOptions.recordType;
        }

        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (initialized) {
                // Checked again after acquiring the lock, because a competing thread may have
                // completed the build meanwhile.
                return FailSafeOptions.recordType;
            }

            initializing = true;
            LinkedHashMap fields = new LinkedHashMap();
            addFields(fields);
            FailSafeOptions.recordType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap();
            addDefaultValues(defaultValues);
            // The default map comes from addDefaultValues and holds only contentType.
            FailSafeOptions.recordType.setDefaultValues(defaultValues);
            FailSafeOptions.recordType.restFieldType = null;
            // The read-only form is the intersection of the FailSafeOptions type reference with
            // readonly.
            FailSafeOptions.recordType
                    .setImmutableType(new BIntersectionType("", FtpModule.module, new Type[] {
                            ballerina.ftp._2.constants.type_ref_types.FailSafeOptions.get(),
                            PredefinedTypes.TYPE_READONLY }, _ballerina_0047ftp_00582_0058FailSafeOptions___readonly_.get(), 6, true));
            TypeInitializer.loadTypeAnnotations(FailSafeOptions::loadAnnotations);
            return FailSafeOptions.recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    private static void addFields(LinkedHashMap fields) {
        // Field type is resolved through ErrorLogContentType.get(), which can re-enter type
        // initialization on this thread.
        fields.put("contentType", new BField(ErrorLogContentType.get(), "contentType", 274877906945L));
    }

    private static void addDefaultValues(LinkedHashMap defaultValues) {
        // The value comes from a module-level holder rather than a literal here.
        defaultValues.put("contentType",
                $FailSafeOptions_$r$FailSafeOptions$r$contentType.value);
    }
}
