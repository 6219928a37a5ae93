/*
 * Maps a byte array to itself, using one shared instance set in a static block.
 */
package app.encoding;

import mapping.Mapper;

public final class ByteArrayMapperAlt implements Mapper {

    public ByteArrayMapperAlt() {
    }

    public static final ByteArrayMapperAlt INSTANCE;

    static {
        INSTANCE = new ByteArrayMapperAlt();
    }

    @Override
    public final Object apply(Object input) {
        // A non-array input raises ClassCastException, and null is returned unchanged.
        byte[] data = (byte[]) input;
        return data;
    }
}
