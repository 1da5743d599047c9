/*
 * Builds one array type whose element is an intersection of the FileDependencyCondition reference
 * type with readonly.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Readonly array type whose elements are {@code FileDependencyCondition & readonly}.
 */
public class ReadonlyFileDependencyConditionArrayType {

    private ReadonlyFileDependencyConditionArrayType() {}

    /**
     * The third constructor argument is true here but false in FileDependencyConditionArrayType,
     * which is otherwise built the same way.
     */
    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(6, 
        (int) -1, true, false);

    static {
        // A new intersection type is built with an empty name from two members, the
        // FileDependencyCondition type and the predefined readonly type. The record type passed
        // after the member list is the matching readonly record, fetched through its own get().
        // Both get() calls run during this class's static setup, so both referenced types are
        // complete before the element is set.
        type.setElementType(new io.ballerina.runtime.internal.types.BIntersectionType(
            "", 
            ballerina.ftp.constants.modules.FtpModule.module, 
            new Type[] { 
                ballerina.ftp._2.constants.type_ref_types.FileDependencyCondition.get(), 
                PredefinedTypes.TYPE_READONLY
            }, 
            ballerina.ftp._2.types.record_types._ballerina_0047ftp_00582_0058FileDependencyCondition___readonly_.get(), 
            6,
            true), 
            1, true);
    }
}
