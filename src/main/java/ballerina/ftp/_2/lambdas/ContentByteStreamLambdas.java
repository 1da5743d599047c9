/*
 * Two adapters each cast only slot 0 to Strand, ignore any later elements, and return the result
 * of a different content_byte_stream method.
 */
package ballerina.ftp._2.lambdas;

import ballerina.ftp._2.content_byte_stream;

import io.ballerina.runtime.internal.scheduling.Strand;

public class ContentByteStreamLambdas {

    private ContentByteStreamLambdas() {}

    public static Object contentByteStreamInitErr(Object[] args) {
        return content_byte_stream.$ContentByteStream_ContentByteStream_init_err(((Strand) args[0]));
    }

    public static Object contentByteStreamInitErrAlt(Object[] args) {
        return content_byte_stream.$ContentByteStream_$init$_err(((Strand) args[0]));
    }
}
