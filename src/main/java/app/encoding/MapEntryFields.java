/*
 * Writes objects as protobuf bytes to a stream (firebase-encoders-proto's data encoder context):
 * each field goes under the tag of the ProtobufTag in its FieldDescriptor, objects with a
 * registered Encoder2 are nested as length-delimited messages, and maps as KEY/VALUE entries.
 */
package app.encoding;

import app.encode.Encoder;
import app.encode.Encoder2;
import app.encode.FieldDescriptor;
import app.encode.ValueWriter;
import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One writer serves a whole message tree: output is reassigned during nested writes, so calls on
 * one instance must not interleave.
 */
public class MapEntryFields implements ValueWriter {
    /**
     * Tags 1 and 2 with the default integer encoding, used as the key and value field names of a
     * map entry.
     */
    public static final FieldDescriptor KEY = field("key", 1);
    public static final FieldDescriptor VALUE = field("value", 2);
    /**
     * Not final because writeNested points it at a counting stream for a measuring pass and then
     * restores it.
     */
    public OutputStream output;
    /**
     * Both maps are looked up by the value's exact class, so a subclass of a registered type does
     * not match.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final Encoder2 fallbackEncoder;
    public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

    public MapEntryFields(OutputStream output, Map objectEncoders, Map valueEncoders, Encoder2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    private static FieldDescriptor field(String name, int tag) {
        HashMap properties = new HashMap();
        properties.put(ProtobufTag.class, new ProtobufTag(tag, IntegerEncoding.DEFAULT));
        return new FieldDescriptor(name, Collections.unmodifiableMap(properties));
    }

    private static ProtobufTag tagOf(FieldDescriptor field) {
        // Uses the first ProtobufTag among the field's properties; a field without one fails only
        // when a write reaches this lookup.
        for (Object property : field.properties.values()) {
            if (property instanceof ProtobufTag) {
                return (ProtobufTag) property;
            }
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ValueWriter encodeBoolean(FieldDescriptor field, boolean value) throws IOException {
        // Each public encode method passes skipDefault true, so false, 0 and empty values write
        // nothing.
        return writeBoolean(field, value ? 1 : 0, true);
    }

    @Override
    public final ValueWriter encodeInt(FieldDescriptor field, int value) throws IOException {
        return writeInt(field, value, true);
    }

    @Override
    public final ValueWriter encodeLong(FieldDescriptor field, long value) throws IOException {
        return writeLong(field, value, true);
    }

    @Override
    public final ValueWriter encodeObject(FieldDescriptor field, Object value) throws IOException {
        return writeObject(field, value, true);
    }

    public final MapEntryFields writeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // Null writes nothing; the type checks below run in order, so a CharSequence is written as
        // a string before any other match is tried.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            return writeString(field, value.toString(), skipDefault);
        }
        if (value instanceof Collection) {
            // Elements are written with skipDefault false, so a 0 or empty element inside a
            // repeated field still produces bytes.
            for (Object element : (Collection) value) {
                writeObject(field, element, false);
            }
            return this;
        }
        if (value instanceof Map) {
            // Each entry is written as its own length-delimited message through
            // MapEntrySchema.INSTANCE, repeated under the map's field tag.
            for (Object entry : ((Map) value).entrySet()) {
                writeNested(MapEntrySchema.INSTANCE, field, entry, false);
            }
            return this;
        }
        if (value instanceof Double) {
            return writeFixed64(field, Double.doubleToLongBits((Double) value), skipDefault);
        }
        if (value instanceof Float) {
            return writeFixed32(field, Float.floatToIntBits((Float) value), skipDefault);
        }
        // Integer, Short, Byte and other Number types all go through writeLong, so an int -1
        // without SIGNED encoding becomes a ten-byte varint.
        if (value instanceof Number) {
            return writeLong(field, ((Number) value).longValue(), skipDefault);
        }
        if (value instanceof Boolean) {
            return writeBoolean(field, (Boolean) value ? 1 : 0, skipDefault);
        }
        if (value instanceof byte[]) {
            return writeBytes(field, (byte[]) value, skipDefault);
        }
        // Order of lookup: registered message encoders, then value encoders, then the enum
        // ordinal, and last the fallback encoder.
        Encoder2 encoder = (Encoder2) objectEncoders.get(value.getClass());
        if (encoder != null) {
            return writeNested(encoder, field, value, skipDefault);
        }
        Encoder valueEncoder = (Encoder) valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            // valueContext is given the field and skip flag before the value encoder writes
            // through it.
            valueContext.setFieldContext(field, skipDefault);
            valueEncoder.encode(value, valueContext);
            return this;
        }
        if (value instanceof Enum) {
            return writeInt(field, ((Enum) value).ordinal(), skipDefault);
        }
        return writeNested(fallbackEncoder, field, value, skipDefault);
    }

    public final MapEntryFields writeString(FieldDescriptor field, String value, boolean skipDefault) throws IOException {
        // The length prefix counts UTF-8 bytes, not chars: "é" is written with length 2.
        return writeBytes(field, value.getBytes(StandardCharsets.UTF_8), skipDefault);
    }

    public final MapEntryFields writeBoolean(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        return writeInt(field, value, skipDefault);
    }

    public final MapEntryFields writeInt(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        ProtobufTag tag = tagOf(field);
        // The zero check has already run, so FIXED passes skipDefault false on to writeFixed32.
        if (tag.intEncoding == IntegerEncoding.FIXED) {
            return writeFixed32(field, value, false);
        }
        // The field key is tag shifted left by 3 with wire type 0; tag 3 gives key 24.
        writeVarint(((long) tag.tag << 3) | 0);
        // SIGNED applies zigzag so small negatives stay short: -1 becomes 1 and 1 becomes 2; the
        // mask keeps the 32-bit result from sign-extending into the long.
        writeVarint(tag.intEncoding == IntegerEncoding.SIGNED ? ((value << 1) ^ (value >> 31)) & 0xFFFFFFFFL : value);
        return this;
    }

    public final MapEntryFields writeLong(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return this;
        }
        ProtobufTag tag = tagOf(field);
        if (tag.intEncoding == IntegerEncoding.FIXED) {
            return writeFixed64(field, value, false);
        }
        writeVarint(((long) tag.tag << 3) | 0);
        // Same zigzag on 64 bits: -2 becomes 3.
        writeVarint(tag.intEncoding == IntegerEncoding.SIGNED ? (value << 1) ^ (value >> 63) : value);
        return this;
    }

    private MapEntryFields writeFixed32(FieldDescriptor field, int bits, boolean skipDefault) throws IOException {
        if (skipDefault && bits == 0) {
            return this;
        }
        writeVarint(((long) tagOf(field).tag << 3) | 5);
        // Wire type 5 is followed by the four bytes lowest first.
        for (int i = 0; i < 4; i++) {
            output.write((bits >>> (8 * i)) & 0xFF);
        }
        return this;
    }

    private MapEntryFields writeFixed64(FieldDescriptor field, long bits, boolean skipDefault) throws IOException {
        if (skipDefault && bits == 0L) {
            return this;
        }
        writeVarint(((long) tagOf(field).tag << 3) | 1);
        // Wire type 1 is followed by the eight bytes lowest first.
        for (int i = 0; i < 8; i++) {
            output.write((int) (bits >>> (8 * i)) & 0xFF);
        }
        return this;
    }

    private MapEntryFields writeBytes(FieldDescriptor field, byte[] bytes, boolean skipDefault) throws IOException {
        // Wire type 2: varint byte count, then the bytes themselves.
        if (skipDefault && bytes.length == 0) {
            return this;
        }
        writeVarint(((long) tagOf(field).tag << 3) | 2);
        writeVarint(bytes.length);
        output.write(bytes);
        return this;
    }

    /** Writes a message as a length-delimited field; a first pass into a counter gives its length. */
    private MapEntryFields writeNested(Encoder2 encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        // The first pass only measures; output is restored in finally, so an exception from the
        // encoder still leaves the writer on the real stream.
        OutputStream target = output;
        CountingOutputStream counter = new CountingOutputStream(0);
        output = counter;
        try {
            encoder.encode(value, this);
        } finally {
            output = target;
        }
        // An empty nested message with skipDefault set is dropped entirely, key included.
        if (skipDefault && counter.count == 0L) {
            return this;
        }
        writeVarint(((long) tagOf(field).tag << 3) | 2);
        writeVarint(counter.count);
        // The encoder runs a second time for real, so it must write exactly the bytes it wrote
        // while being counted or the length prefix will be wrong.
        encoder.encode(value, this);
        return this;
    }

    private void writeVarint(long value) throws IOException {
        // Writes seven bits per byte, lowest first, with the high bit marking more to come: 300
        // becomes 0xAC then 0x02; the unsigned shift lets negative values end after ten bytes.
        while ((value & ~0x7FL) != 0L) {
            output.write(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write((int) value);
    }
}
