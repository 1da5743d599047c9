/*
 * Creates values of the record type record {| (byte[] & readonly) value; |} when the runtime
 * instantiates this typedesc, backing each one with an ArrayValueRecord bound to this typedesc.
 */
package ballerina.ftp._2.typedescs;

import ballerina.ftp._2.types.record_types.$anonType$_3;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the anonymous record type $anonType$_3 (record {| (byte[] & readonly) value; |}).
 */
public class $$anonType$_3 extends TypedescValueImpl implements TypedescValue {

    public $$anonType$_3(Type type) {
        super(type);
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.ftp.values.ArrayValueRecord recordValue = new ballerina.ftp.values.ArrayValueRecord<>(this);
        // The array's runtime type must be BMapInitialValueEntry[] or the cast throws; each entry
        // supplies an initial field value.
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
