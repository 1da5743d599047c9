/*
 * Builds one array type whose elements are the FileInfo reference type.
 */
package ballerina.ftp.constants.array_types;

import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array type of {@code FileInfo} records.
 */
public class FileInfoArrayType {

    private FileInfoArrayType() {}

    public static BArrayType type = new io.ballerina.runtime.internal.types.BArrayType(6, 
        (int) -1, false, false);

    static {
        // FileInfo.get() runs during this class's static setup and supplies the element type after
        // the array object exists.
        type.setElementType(ballerina.ftp._2.constants.type_ref_types.FileInfo.get(), 1, false);
    }
}
