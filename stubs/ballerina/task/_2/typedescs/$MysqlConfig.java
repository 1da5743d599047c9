// Stand-in for the task module's typedesc of MysqlConfig.
package ballerina.task._2.typedescs;

import ballerina.task._2.types.record_types.MysqlConfig;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the MysqlConfig record type; its values are plain mappings holding the given fields.
 */
public class $MysqlConfig extends TypedescValueImpl implements TypedescValue {

    MapValue $annotations;

    public $MysqlConfig(Type type) {
        super(type);
    }

    public $MysqlConfig(Type type, MapValue annotations) {
        super(type, annotations);
        this.$annotations = annotations;
    }

    /**
     * Returns the type's zero value: every field at its default.
     */
    public Object instantiate() {
        return ((BType) MysqlConfig.get()).getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> recordValue = new MapValueImpl<>(this);
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
