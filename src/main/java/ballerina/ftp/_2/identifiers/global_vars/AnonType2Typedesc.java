/*
 * Holds one shared typedesc value, created when the class initializes, that wraps the record type
 * returned by $anonType$_2.get() in an AnonRecordType2Typedesc.
 */
package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.typedescs.AnonRecordType2Typedesc;
import ballerina.ftp._2.types.record_types.$anonType$_2;

import io.ballerina.runtime.internal.values.TypedescValue;

public class AnonType2Typedesc {

    public static TypedescValue v = new AnonRecordType2Typedesc(
            $anonType$_2.get()
    );

    private AnonType2Typedesc() {}
}
