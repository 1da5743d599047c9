package ballerina.ftp._2.identifiers.global_vars;

import ballerina.ftp._2.typedescs.AnonRecordType0Typedesc;
import ballerina.ftp._2.types.record_types.FtpConfigRecord;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Shared typedesc for AnonRecordType0, created once when this class first loads and returned to
 * every reader.
 */
public class AnonType0Typedesc {

    public static TypedescValue v = new AnonRecordType0Typedesc(
            FtpConfigRecord.get()
    );

    private AnonType0Typedesc() {}
}
