/*
 * Runtime type descriptor wrapping the type from the imported record type's get(), with the shared
 * instance in v as the usual entry point: instantiate() yields that type's zero value, while
 * instantiate(entries) builds a record object from the values package bound to this descriptor.
 */
package ballerina.ftp._2.typedescs;

import ballerina.ftp._2.types.record_types._ballerina_0047task_00582_0058MysqlConfig___readonly_;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $_ballerina_0047task_00582_0058MysqlConfig___readonly_ extends TypedescValueImpl implements TypedescValue {

    MapValue $annotations;

    /**
     * Built once at class load without annotations, so its $annotations stays null.
     */
    public static TypedescValue v = new $_ballerina_0047task_00582_0058MysqlConfig___readonly_(_ballerina_0047task_00582_0058MysqlConfig___readonly_.get());

    public $_ballerina_0047task_00582_0058MysqlConfig___readonly_(Type type) {
        super(type);
    }

    public $_ballerina_0047task_00582_0058MysqlConfig___readonly_(Type type, MapValue annotations) {
        super(type, annotations);
        this.$annotations = annotations;
    }

    public Object instantiate() {
        return _ballerina_0047task_00582_0058MysqlConfig___readonly_.get().getZeroValue();
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.ftp._2.values.$_ballerina_0047task_00582_0058MysqlConfig___readonly_ recordValue = new ballerina.ftp._2.values.$_ballerina_0047task_00582_0058MysqlConfig___readonly_<>(this);
        // The cast needs an array created as BMapInitialValueEntry[] or a subtype; otherwise it
        // throws ClassCastException before any field is set.
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
