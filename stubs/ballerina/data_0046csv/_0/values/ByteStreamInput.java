// Stand-in for the data.csv module's native reading of a byte stream: the chunks of a stream<byte[], error?> as an InputStream.
package ballerina.data_0046csv._0.values;

import ballerina.lang_0046stream._0.stream;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StreamValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pulls one {value: byte[]} record at a time from the stream; nil ends it. An error from the stream
 * is raised as a SourceError holding it. Closing closes the stream and keeps what its close gave.
 */
public class ByteStreamInput extends InputStream {

    /**
     * An error the byte stream gave, carried through the csv reader.
     */
    public static class SourceError extends IOException {
        public final BError error;

        SourceError(BError error) {
            super(error.getErrorMessage() == null ? "" : error.getErrorMessage().getValue());
            this.error = error;
        }
    }

    private final Strand strand;
    private final StreamValue source;
    private byte[] chunk = new byte[0];
    private int position;
    private boolean ended;
    private boolean closed;
    private Object closeResult;

    public ByteStreamInput(Strand strand, StreamValue source) {
        this.strand = strand;
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        if (!fill()) {
            return -1;
        }
        return chunk[position++] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (!fill()) {
            return -1;
        }
        int n = Math.min(length, chunk.length - position);
        System.arraycopy(chunk, position, buffer, offset, n);
        position += n;
        return n;
    }

    // Makes sure unread bytes are at hand; false at the end of the stream.
    private boolean fill() throws IOException {
        while (position >= chunk.length) {
            if (ended || closed) {
                return false;
            }
            Object next = stream.next(strand, source);
            if (next == null) {
                ended = true;
                return false;
            }
            if (next instanceof BError) {
                ended = true;
                throw new SourceError((BError) next);
            }
            if (!(next instanceof BMap)) {
                ended = true;
                throw new IOException("the byte stream gave a value that is not a {value: byte[]} record");
            }
            Object value = ((BMap<?, ?>) next).get(StringUtils.fromString("value"));
            if (!(value instanceof BArray)) {
                ended = true;
                throw new IOException("the byte stream gave a record without a byte[] value");
            }
            chunk = ((BArray) value).getBytes();
            position = 0;
        }
        return true;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            closeResult = stream.close(strand, source);
        }
    }

    /**
     * What closing the byte stream gave: nil or an error.
     */
    public Object getCloseResult() {
        return closeResult;
    }
}
