/*
 * Creates values of the record type record {| string filePath?; byte[] content?; |} when the
 * runtime instantiates this typedesc, backing each one with a FileContentRecord bound to this
 * typedesc.
 */
package ballerina.ftp._2.typedescs;

import ballerina.ftp._2.types.record_types.$anonType$_2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc for the anonymous record type $anonType$_2 (record {| string filePath?; byte[] content?; |}).
 */
public class AnonRecordType2Typedesc extends TypedescValueImpl implements TypedescValue {

    public AnonRecordType2Typedesc(Type type) {
        super(type);
    }

    @Override
    public Object instantiate(BInitialValueEntry[] initialValues) {
        ballerina.ftp.values.FileContentRecord recordValue = new ballerina.ftp.values.FileContentRecord<>(this);
        // The array's runtime type must be BMapInitialValueEntry[] or the cast throws; each entry
        // supplies an initial field value.
        recordValue.populateInitialValues((BMapInitialValueEntry[]) initialValues);
        return recordValue;
    }
}
