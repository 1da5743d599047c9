package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type of the anonymous record type used by {@code getCsv}.
 */
public class CsvRecordArrayType {

    private CsvRecordArrayType() {}

    /**
     * The size of -1 leaves the length open for any number of rows.
     */
    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(6, 
        (int) -1, false, true);
    public static BArrayType arrayType = type;

    static {
        // The element type comes from get(), so the anonymous record is finished before it is
        // used.
        type.setElementType(ballerina.ftp._2.types.record_types.$anonType$getCsv$_0.get(), 1, false);
    }
}
