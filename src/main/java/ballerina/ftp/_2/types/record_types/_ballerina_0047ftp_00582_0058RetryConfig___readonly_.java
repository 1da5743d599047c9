/*
 * Builds the read-only RetryConfig record type: an int count field and decimal interval,
 * backOffFactor and maxWaitInterval fields, with no rest field type. get() returns at once when
 * initialized is set. Otherwise it takes the global type-initializing lock, fills an ordered map
 * through addFields and puts it on the shared instance. It then passes loadAnnotations to
 * TypeInitializer to attach annotations and mark the type done.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058RetryConfig___readonly_ {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType type = new BRecordType("(ballerina/ftp:2:RetryConfig & readonly)", "(ballerina/ftp:2:RetryConfig & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047ftp_00582_0058RetryConfig___readonly_() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        // Set only after annotations are processed; if processing throws, later get() calls that
        // are not nested in the setup run it again.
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
            // Checked again after taking the lock because another thread may have built the type
            // while this one waited.
            if (!initialized) {
                initializing = true;
                BRecordType recordType = _ballerina_0047ftp_00582_0058RetryConfig___readonly_.type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                recordType.setFields(fields);
                recordType.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058RetryConfig___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap fields) {
        fields.put("count", new BField(PredefinedTypes.TYPE_INT, "count", 274877906977L));
        // The three timing fields use decimal while count uses int; all four share one flag value.
        fields.put("interval", new BField(PredefinedTypes.TYPE_DECIMAL, "interval", 274877906977L));
        fields.put("backOffFactor", new BField(PredefinedTypes.TYPE_DECIMAL, "backOffFactor", 274877906977L));
        fields.put("maxWaitInterval", new BField(PredefinedTypes.TYPE_DECIMAL, "maxWaitInterval", 274877906977L));
    }
}
