/*
 * Six adapters turn an Object[] into the typed arguments of content_csv_stream methods. Slot 0 is
 * cast to Strand and slot 1 to TypedescValue, and zero to two further slots follow, depending on
 * the method. The three adapters ending in Alt read the same slots as their counterparts but call
 * the methods named with $init$.
 */
package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.content_csv_stream;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TypedescValue;

public class ContentCsvStreamLambdas {

    private ContentCsvStreamLambdas() {}

    /**
     * Slot 3 is cast to Boolean and unboxed, so a null there throws NullPointerException; slot 2
     * is forwarded without a cast.
     */
    public static Object contentCsvStreamInitFilePath(Object[] args) {
        return content_csv_stream.$ContentCsvStream_ContentCsvStream_init_filePath(((Strand) args[0]), ((TypedescValue) args[1]), (args[2]), (Boolean) args[3]);
    }

    /**
     * Reads three slots, and slot 2 reaches the callee uncast.
     */
    public static Object contentCsvStreamInitLaxDataBinding(Object[] args) {
        return content_csv_stream.$ContentCsvStream_ContentCsvStream_init_laxDataBinding(((Strand) args[0]), ((TypedescValue) args[1]), (args[2]));
    }

    /**
     * Needs only slots 0 and 1.
     */
    public static Object contentCsvStreamInitByteStream(Object[] args) {
        return content_csv_stream.$ContentCsvStream_ContentCsvStream_init_byteStream(((Strand) args[0]), ((TypedescValue) args[1]));
    }

    /**
     * Has the same four-slot shape as contentCsvStreamInitFilePath, so the Boolean unboxing of
     * slot 3 applies here too.
     */
    public static Object contentCsvStreamInitFilePathAlt(Object[] args) {
        return content_csv_stream.$ContentCsvStream_$init$_filePath(((Strand) args[0]), ((TypedescValue) args[1]), (args[2]), (Boolean) args[3]);
    }

    public static Object contentCsvStreamInitLaxDataBindingAlt(Object[] args) {
        return content_csv_stream.$ContentCsvStream_$init$_laxDataBinding(((Strand) args[0]), ((TypedescValue) args[1]), (args[2]));
    }

    public static Object contentCsvStreamInitByteStreamAlt(Object[] args) {
        return content_csv_stream.$ContentCsvStream_$init$_byteStream(((Strand) args[0]), ((TypedescValue) args[1]));
    }
}
