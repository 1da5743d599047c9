/*
 * Creates values of the anonymous record type $anonType$_0 when the runtime instantiates this
 * typedesc, backing each one with a StringKeyedMap bound to this typedesc.
 */
package ballerina.ftp._2.typedescs;

import ballerina.ftp._2.types.record_types.AnonType0Record;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the anonymous record type $anonType$_0 (AnonType0Record).
 */
public class AnonRecordType0Typedesc extends TypedescValueImpl implements TypedescValue {

    public AnonRecordType0Typedesc(Type type) {
        super(type);
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.ftp.values.StringKeyedMap recordValue = new ballerina.ftp.values.StringKeyedMap<>(this);
        // Callers must pass an array whose runtime type is BMapInitialValueEntry[], or this cast
        // throws; each entry supplies an initial field value.
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
