/*
 * Presents a stream of byte-array chunk records as an InputStream. Each read drains the current
 * chunk and calls the stream's next only when that chunk is used up. Once next returns nil, the
 * ended flag makes later reads return -1 without calling next again.
 */
package io.ballerina.stdlib.ftp.client;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StreamValue;

import java.io.IOException;
import java.io.InputStream;

/**
 * The bytes of a stream of byte[] chunks, read one chunk at a time through the stream's
 * next; an error from the stream fails the read with its message.
 */
final class StreamInput extends InputStream {
    private final Strand strand;
    private final StreamValue chunks;
    /**
     * Starts empty so the first read finds position equal to its length and fetches a chunk.
     */
    private byte[] chunk = new byte[0];
    private int position;
    private boolean ended;

    StreamInput(Strand strand, StreamValue chunks) {
        this.strand = strand;
        this.chunks = chunks;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        // Masking gives 0 to 255, so a byte of -1 is not mistaken for end of stream.
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A loop rather than an if skips empty chunks: a zero-length value leaves position 0 equal
        // to length 0 and fetches again.
        while (position == chunk.length) {
            if (ended) {
                return -1;
            }
            Object next = ballerina.lang_0046stream._0.stream.next(strand, chunks);
            if (next instanceof BError) {
                throw new IOException("the content stream failed: " + ((BError) next).getErrorMessage().getValue());
            }
            if (next == null) {
                ended = true;
                return -1;
            }
            // Each item is a record whose value field holds the chunk's bytes.
            chunk = ((BArray) ((BMap) next).get(StringUtils.fromString("value"))).getBytes();
            position = 0;
        }
        // A read returns at most what remains of the current chunk: with 10 bytes left and length
        // 64, it copies 10.
        int count = Math.min(length, chunk.length - position);
        System.arraycopy(chunk, position, buffer, offset, count);
        position += count;
        return count;
    }
}
