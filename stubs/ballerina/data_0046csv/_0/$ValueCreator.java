// Stand-in for the data.csv module's value creator: hands out its anonymous types by name.
package ballerina.data_0046csv._0;

import ballerina.data_0046csv._0.types.record_types.$anonType$Options$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ValueCreator;

/**
 * Looks an anonymous type up by the "TypeName: ..." part of its descriptor, e.g.
 * "Package: ballerina/data&0046csv/0/, TypeName: $anonType$Options$_0, Shape: record {| ... |}".
 */
public class $ValueCreator extends ValueCreator {

    @Override
    public Type getAnonType(int hash, String descriptor) {
        switch (typeName(descriptor)) {
            case "$anonType$Options$_0":
                return $anonType$Options$_0.get();
            default:
                throw new ErrorValue(StringUtils.fromString("No such anonymous type: " + descriptor));
        }
    }

    private static String typeName(String descriptor) {
        String marker = "TypeName: ";
        int start = descriptor.indexOf(marker);
        if (start < 0) {
            return descriptor;
        }
        start += marker.length();
        int end = descriptor.indexOf(',', start);
        return end < 0 ? descriptor.substring(start).trim() : descriptor.substring(start, end).trim();
    }
}
