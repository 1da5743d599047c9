package ballerina.ftp._2;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Each method here computes a default argument value for the ContentCsvStream initializer, in its
 * init and its generated $init$ form; the leading parameters match the preceding parameters.
 */
public class content_csv_stream {
    // Default value of the byteStream parameter of ContentCsvStream.init: nil.
    public static Object $ContentCsvStream_ContentCsvStream_init_byteStream(Strand strand,TypedescValue targetType){
        // The strand and typedesc are not read; every call returns nil.
        return null;
    }

    // Default value of the laxDataBinding parameter of ContentCsvStream.init: false.
    public static boolean $ContentCsvStream_ContentCsvStream_init_laxDataBinding(Strand strand,TypedescValue targetType,Object byteStream){
        // The byteStream argument passed in does not change this false default.
        return false;
    }

    // Default value of the filePath parameter of ContentCsvStream.init: nil.
    public static Object $ContentCsvStream_ContentCsvStream_init_filePath(Strand strand,TypedescValue targetType,Object byteStream,boolean laxDataBinding){
        // byteStream and laxDataBinding are passed in but never change the result.
        return null;
    }

    // Default value of the byteStream parameter of the generated initializer: nil.
    public static Object $ContentCsvStream_$init$_byteStream(Strand strand,TypedescValue targetType){
        // Must stay equal to the init form's byteStream default, or the two entry points would
        // disagree.
        return null;
    }

    // Default value of the laxDataBinding parameter of the generated initializer: false.
    public static boolean $ContentCsvStream_$init$_laxDataBinding(Strand strand,TypedescValue targetType,Object byteStream){
        return false;
    }

    // Default value of the filePath parameter of the generated initializer: nil.
    public static Object $ContentCsvStream_$init$_filePath(Strand strand,TypedescValue targetType,Object byteStream,boolean laxDataBinding){
        return null;
    }

}
