/*
 * An OutputStream that discards every byte and only adds to a running count.
 */
package app.encoding;

import java.io.OutputStream;

/**
 * Simple implementation of OutputStream that just counts number of bytes written over all
 * write() calls.
 */
public final class CountingOutputStream extends OutputStream {
    public final int mode;
    /**
     * It is never reset here, so it totals every write over the stream's lifetime.
     */
    public long count = 0L;

    public CountingOutputStream(int mode) {
        this.mode = mode;
    }

    @Override
    public void write(int b) {count++;}

    @Override
    public void write(byte[] bytes) {count += bytes.length;}

    @Override
    public void write(byte[] bytes, int offset, int length) {
        // These checks follow OutputStream's rules; the offset + length < 0 test catches int
        // overflow, e.g. offset 1 with length Integer.MAX_VALUE wraps negative.
        if (offset < 0 || offset > bytes.length || length < 0
                || offset + length > bytes.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
