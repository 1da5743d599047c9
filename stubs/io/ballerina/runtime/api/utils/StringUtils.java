// Stand-in for the runtime that hosts the module.
package io.ballerina.runtime.api.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class StringUtils {
    private StringUtils() {
    }

    public static BString fromString(String s) {
        // Always a BMP value in this stub; the runtime's fromString gives a non-BMP string value
        // when the text holds surrogate pairs.
        return s == null ? null : new BmpStringValue(s);
    }
}
