// Stand-in for the task module's typedesc of MysqlConfig.
package ballerina.task._2.typedescs;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the MysqlConfig record type; its values are plain mappings holding the given fields.
 */
public class $MysqlConfig extends TypedescValueImpl implements TypedescValue {

    public $MysqlConfig(Type type) {
        super(type);
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        MapValueImpl<Object, Object> recordValue = new MapValueImpl<>(this);
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
