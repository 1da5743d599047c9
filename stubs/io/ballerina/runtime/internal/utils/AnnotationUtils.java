// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;

public class AnnotationUtils {
    private AnnotationUtils() {
    }

    /** Stores on the type the annotation map held under its name, if any. */
    public static void processAnnotations(MapValue globalAnnotMap, Type type) {
        if (globalAnnotMap == null || !(type instanceof BType)) {
            return;
        }
        Object annotations = globalAnnotMap.get(StringUtils.fromString(type.getName()));
        if (annotations instanceof MapValue) {
            ((BType) type).setAnnotations((MapValue<?, ?>) annotations);
        }
    }
}
