/*
 * Builds the runtime record type for a readonly ftp CircuitBreakerConfig. It has four fields:
 * rollingWindow as a readonly record, failureThreshold as a float, resetTime as a decimal, and
 * failureCategories as a readonly array. Building the fields calls get() on the readonly
 * RollingWindow class, nesting that type's initialization inside this one. get() fills in the
 * field map once under the shared lock, and loadAnnotations, handed to TypeInitializer, marks the
 * type initialized.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ReadonlyFailureCategoryArrayType;
import ballerina.ftp.constants.array_types.FailureCategoryArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp._2.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class _ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_ {
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    public static final BRecordType recordType = new BRecordType("(ballerina/ftp:2:CircuitBreakerConfig & readonly)", "(ballerina/ftp:2:CircuitBreakerConfig & readonly)", FtpModule.module, 33, true, 6);

    private _ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_() {
    }

    public static void loadAnnotations() {
        BRecordType bRecordType = recordType;
        AnnotationUtils.processAnnotations($annotation_data.annotationData, bRecordType);
        initialized = true;
        initializing = false;
    }

    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // Re-entrant call from the thread that is already filling in the fields
        if (!initializing || !TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The lock is shared through TypeInitializer with the other type classes here, so
            // while one type is being initialized, other threads asking for any of them wait until
            // the finally block unlocks it.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
            try {
                if (!initialized) {
                    initializing = true;
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    addFields(linkedHashMap);
                    recordType.setFields(linkedHashMap);
                    // restFieldType stays null, so the type carries only the four fields added by
                    // addFields.
                    recordType.restFieldType = null;
                    TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058CircuitBreakerConfig___readonly_::loadAnnotations);
                }
                return recordType;
            } finally {
                TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
            }
        } else {
            return recordType;
        }
    }

    private static void addFields(LinkedHashMap linkedHashMap) {
        Type[] typeArr = {ballerina.ftp._2.constants.type_ref_types.RollingWindow.get(), PredefinedTypes.TYPE_READONLY};
        // rollingWindow depends on the readonly RollingWindow record. Its get() runs here, on the
        // same thread and under the same lock, so RollingWindow is built before this record's
        // field map is installed.
        linkedHashMap.put("rollingWindow", new BField(new BIntersectionType("", FtpModule.module, typeArr, _ballerina_0047ftp_00582_0058RollingWindow___readonly_.get(), 6, true), "rollingWindow", 274877906977L));
        // failureThreshold and resetTime use plain predefined types. Float and decimal values
        // cannot be changed, so no intersection with readonly is built for them.
        linkedHashMap.put("failureThreshold", new BField(PredefinedTypes.TYPE_FLOAT, "failureThreshold", 274877906977L));
        linkedHashMap.put("resetTime", new BField(PredefinedTypes.TYPE_DECIMAL, "resetTime", 274877906977L));
        Type[] typeArr2 = {FailureCategoryArrayType.type, PredefinedTypes.TYPE_READONLY};
        // The failureCategories array is readonly through an intersection with the readonly
        // FailureCategory array type.
        linkedHashMap.put("failureCategories", new BField(new BIntersectionType("", FtpModule.module, typeArr2, ReadonlyFailureCategoryArrayType.type, 6, true), "failureCategories", 274877906977L));
    }
}
