/*
 * Maps a byte array to itself, using one shared instance.
 */
package app.encoding;

import com.google.android.datatransport.Transformer;

public final class ByteArrayMapper implements Transformer {

    public ByteArrayMapper() {
    }

    public static final ByteArrayMapper INSTANCE;

    static {
        INSTANCE = new ByteArrayMapper();
    }

    @Override
    public final Object apply(Object input) {
        // A non-array input raises ClassCastException, and null passes through unchanged.
        byte[] data = (byte[]) input;
        return data;
    }
}
