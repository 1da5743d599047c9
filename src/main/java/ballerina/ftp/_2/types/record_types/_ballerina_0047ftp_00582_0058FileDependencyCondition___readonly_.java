/*
 * Models the read-only file dependency condition record as a lazily built runtime record type. Its
 * fields are a string targetPattern, a read-only string array requiredFiles, a matchingMode taken
 * from DependencyMatchingMode and an int requiredFileCount. get() fills the fields once under the
 * global type-initializing lock. loadAnnotations, passed to TypeInitializer, attaches annotation
 * data and marks the type ready.
 */
package ballerina.ftp._2.types.record_types;

import ballerina.ftp.constants.array_types.ReadonlyStringArrayType;
import ballerina.ftp.constants.array_types.StringArrayType;
import ballerina.ftp.constants.modules.FtpModule;
import ballerina.ftp.constants.union_types.DependencyMatchingMode;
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

public class _ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_ {
    private _ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_() {}

    public static final BRecordType type = new BRecordType(
        "(ballerina/ftp:2:FileDependencyCondition & readonly)",
        "(ballerina/ftp:2:FileDependencyCondition & readonly)", FtpModule.module, 33L, true, 6
    );

    private static volatile boolean initialized;

    private static volatile boolean initializing;

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationData, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the same shared type object on every path; only whether its fields are filled first
     * differs. There are three cases. If already initialized, it returns at once. If being built
     * by this thread, it returns part-built. Otherwise it locks, builds if still needed, and
     * unlocks in finally so that an exception from addFields does not leave the global lock held.
     */
    public static BRecordType get() {
        if (initialized) {
            return type;
        }
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BRecordType _this = type;
                LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
                addFields(fields);
                _this.setFields(fields);
                _this.restFieldType = null;
                TypeInitializer.loadTypeAnnotations(_ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    private static void addFields(LinkedHashMap<String, Field> fields) {
        fields.put("targetPattern", new BField(PredefinedTypes.TYPE_STRING, "targetPattern", 274877907233L));
        // requiredFiles is typed as the intersection of a string array with readonly, with
        // ReadonlyStringArrayType given as the intersection's effective type.
        fields.put("requiredFiles", new BField(
                new BIntersectionType("", FtpModule.module, new Type[]
                        {
                                StringArrayType.type,
                                PredefinedTypes.TYPE_READONLY
                        }, ReadonlyStringArrayType.type, 6, true),
                "requiredFiles", 274877907233L
        ));
        // matchingMode takes its union type from DependencyMatchingMode, and requiredFileCount is
        // a plain int.
        fields.put("matchingMode", new BField(DependencyMatchingMode.get(), "matchingMode", 274877906977L));
        fields.put("requiredFileCount", new BField(PredefinedTypes.TYPE_INT, "requiredFileCount", 274877906977L));
    }
}
