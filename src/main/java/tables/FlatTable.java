/*
 * Base of the FlatBuffers tables that MediaUtils.readMetadata walks, over the served FlatBuffers
 * Table: init positions the table in its buffer, and the field, vector and string lookups are
 * Table's own under the names the reader calls. The buffer and table position are kept in public
 * fields for the reader's direct offset arithmetic.
 */
package tables;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class FlatTable extends Table {
    /** Charset of the stored strings, used to encode a search key for byte comparison. */
    public static final ThreadLocal<Charset> CHARSET = ThreadLocal.withInitial(() -> StandardCharsets.UTF_8);

    public ByteBuffer buffer;
    public int tablePosition;

    public void init(int position, ByteBuffer byteBuffer) {
        __reset(position, byteBuffer);
        this.buffer = byteBuffer;
        this.tablePosition = position;
    }

    /** Offset of the field at this vtable slot from the table start, or 0 when it is absent. */
    public int fieldOffset(int vtableOffset) {
        return __offset(vtableOffset);
    }

    public int vectorLength(int offset) {
        return __vector_len(offset);
    }

    public int vectorStart(int offset) {
        return __vector(offset);
    }

    public String readString(int offset) {
        return __string(offset);
    }
}
