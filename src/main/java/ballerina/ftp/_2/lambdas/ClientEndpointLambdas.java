/*
 * Bridges a generic Object[] call into the typed static methods of client_endpoint, one adapter
 * per target, each returning the callee's value as is. Slot 0 is always cast to Strand and slot 1
 * to BString. Put adapters read a third slot, and get adapters read only two and ignore any extra
 * elements. Nothing is shared between calls, and the private constructor blocks instances. A
 * mistyped slot fails with ClassCastException before the callee runs, and a missing slot fails
 * with ArrayIndexOutOfBoundsException.
 */
package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.client_endpoint;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.StreamValue;

public class ClientEndpointLambdas {

    private ClientEndpointLambdas() {}

    public static Object clientPutCsvAsStreamOption(Object[] args) {
        return client_endpoint.$Client_Client_putCsvAsStream_option(((Strand) args[0]), ((BString) args[1]), ((StreamValue) args[2]));
    }

    public static Object clientPutBytesAsStreamOption(Object[] args) {
        return client_endpoint.$Client_Client_putBytesAsStream_option(((Strand) args[0]), ((BString) args[1]), ((StreamValue) args[2]));
    }

    public static Object clientPutCsvOption(Object[] args) {
        return client_endpoint.$Client_Client_putCsv_option(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    public static Object clientPutXmlOption(Object[] args) {
        return client_endpoint.$Client_Client_putXml_option(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    public static Object clientPutJsonOption(Object[] args) {
        return client_endpoint.$Client_Client_putJson_option(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    /**
     * Besides the two stream adapters, only this text adapter and the bytes adapter below cast
     * slot 2: BString here and ArrayValue there. csv, xml, json and compressionType forward it
     * uncast.
     */
    public static Object clientPutTextOption(Object[] args) {
        return client_endpoint.$Client_Client_putText_option(((Strand) args[0]), ((BString) args[1]), ((BString) args[2]));
    }

    public static Object clientPutBytesOption(Object[] args) {
        return client_endpoint.$Client_Client_putBytes_option(((Strand) args[0]), ((BString) args[1]), ((ArrayValue) args[2]));
    }

    public static Object clientPutCompressionType(Object[] args) {
        return client_endpoint.$Client_Client_put_compressionType(((Strand) args[0]), ((BString) args[1]), (args[2]));
    }

    /**
     * Reads exactly slots 0 and 1, so an array of length two is enough.
     */
    public static Object clientGetCsvAsStreamTargetType(Object[] args) {
        return client_endpoint.$Client_Client_getCsvAsStream_targetType(((Strand) args[0]), ((BString) args[1]));
    }

    public static Object clientGetCsvTargetType(Object[] args) {
        return client_endpoint.$Client_Client_getCsv_targetType(((Strand) args[0]), ((BString) args[1]));
    }

    public static Object clientGetXmlTargetType(Object[] args) {
        return client_endpoint.$Client_Client_getXml_targetType(((Strand) args[0]), ((BString) args[1]));
    }

    public static Object clientGetJsonTargetType(Object[] args) {
        return client_endpoint.$Client_Client_getJson_targetType(((Strand) args[0]), ((BString) args[1]));
    }
}
