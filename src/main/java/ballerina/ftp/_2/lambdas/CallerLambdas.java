/*
 * Unpacks one Object[] argument array into the typed parameters of static methods on caller and
 * returns each callee's result unchanged. Every adapter casts slot 0 to Strand and slot 1 to
 * BString. The put adapters also read slot 2, and the get adapters stop at slot 1. The class holds
 * no state and cannot be instantiated, so the adapters are independent and may be called in any
 * order. A slot of the wrong type throws ClassCastException at its cast, a null slot passes
 * through the cast as null, and an array shorter than the slots read throws
 * ArrayIndexOutOfBoundsException.
 */
package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.caller;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.StreamValue;

public class CallerLambdas {

    private CallerLambdas() {}

    /**
     * Slot 2 must be a StreamValue here, as in the bytes-stream adapter that follows.
     */
    public static Object callerPutCsvAsStreamOption(Object[] args) {
        return caller.$Caller_Caller_putCsvAsStream_option(((Strand) args[0]), ((BString) args[1]), ((StreamValue) args[2]));
    }

    public static Object callerPutBytesAsStreamOption(Object[] args) {
        return caller.$Caller_Caller_putBytesAsStream_option(((Strand) args[0]), ((BString) args[1]), ((StreamValue) args[2]));
    }

    /**
     * Slot 2 is forwarded without a cast, so its type is left to the callee; the xml, json and
     * compressionType adapters do the same.
     */
    public static Object callerPutCsvOption(Object[] args) {
        return caller.$Caller_Caller_putCsv_option(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    public static Object callerPutXmlOption(Object[] args) {
        return caller.$Caller_Caller_putXml_option(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    public static Object callerPutJsonOption(Object[] args) {
        return caller.$Caller_Caller_putJson_option(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    public static Object callerPutTextOption(Object[] args) {
        return caller.$Caller_Caller_putText_option(((Strand) args[0]), ((BString) args[1]), ((BString) args[2]));
    }

    public static Object callerPutBytesOption(Object[] args) {
        return caller.$Caller_Caller_putBytes_option(((Strand) args[0]), ((BString) args[1]), ((ArrayValue) args[2]));
    }

    public static Object callerPutCompressionType(Object[] args) {
        return caller.$Caller_Caller_put_compressionType(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    public static Object callerGetCsvAsStreamTargetType(Object[] args) {
        return caller.$Caller_Caller_getCsvAsStream_targetType(((Strand) args[0]), ((BString) args[1]));
    }

    public static Object callerGetCsvTargetType(Object[] args) {
        return caller.$Caller_Caller_getCsv_targetType(((Strand) args[0]), ((BString) args[1]));
    }

    public static Object callerGetXmlTargetType(Object[] args) {
        return caller.$Caller_Caller_getXml_targetType(((Strand) args[0]), ((BString) args[1]));
    }

    public static Object callerGetJsonTargetType(Object[] args) {
        return caller.$Caller_Caller_getJson_targetType(((Strand) args[0]), ((BString) args[1]));
    }
}
