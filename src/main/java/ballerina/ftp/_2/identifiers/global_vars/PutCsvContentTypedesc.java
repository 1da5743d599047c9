/*
 * Holds one shared typedesc, created when the class initializes, that wraps the record type
 * returned by PutCsvContentRecord0.get() in a PutCsvContentRecordTypedesc, so that call must
 * succeed at that point.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.typedescs.PutCsvContentRecordTypedesc;
import ballerina.ftp._2.types.record_types.PutCsvContentRecord0;

import io.ballerina.runtime.internal.values.TypedescValue;

public class PutCsvContentTypedesc {

    public static TypedescValue v = new PutCsvContentRecordTypedesc(
            PutCsvContentRecord0.get()
    );

    private PutCsvContentTypedesc() {}
}
