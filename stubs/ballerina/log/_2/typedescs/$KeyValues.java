// Stand-in for the log module's typedesc of KeyValues.
package ballerina.log._2.typedescs;

import ballerina.log._2.types.record_types.KeyValues;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the KeyValues record type; its values are plain mappings.
 */
public class $KeyValues extends TypedescValueImpl implements TypedescValue {

    MapValue $annotations;

    public $KeyValues(Type type) {
        super(type);
    }

    public $KeyValues(Type type, MapValue annotations) {
        super(type, annotations);
        this.$annotations = annotations;
    }

    public Object instantiate() {
        return ((BType) KeyValues.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> recordValue = new MapValueImpl<>(this);
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
