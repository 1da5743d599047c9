/*
 * Holds one shared typedesc value, built once when the class initializes, by wrapping the record
 * type returned from AnonType0Record.get() in an AnonRecordType0Typedesc.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.typedescs.AnonRecordType0Typedesc;
import ballerina.ftp._2.types.record_types.AnonType0Record;

import io.ballerina.runtime.internal.values.TypedescValue;

public class AnonType0Typedesc {

    public static TypedescValue v = new AnonRecordType0Typedesc(
            AnonType0Record.get()
    );

    private AnonType0Typedesc() {}
}
