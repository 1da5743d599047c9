// Stand-in for the log module's typedesc of KeyValues.
package ballerina.log._2.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the KeyValues record type; its values are plain mappings.
 */
public class $KeyValues extends TypedescValueImpl implements TypedescValue {

    public $KeyValues(Type type) {
        super(type);
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> recordValue = new MapValueImpl<>(this);
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
