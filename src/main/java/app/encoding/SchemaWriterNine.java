/*
 * Provides a shared ValueEncoder for MessageW7 values and builds four linked tags at class
 * initialization. Each built ProtobufTag and a fresh HashMap go to SchemaLinker.link, which
 * returns the builder for the next tag, so the steps must keep this order. SchemaChainer.chain
 * takes tag 4 last.
 */
package app.encoding;

import encode.ValueEncoder;
import app.encode.ValueWriter;
import schema.SchemaBuilder;

import java.util.HashMap;

public final class SchemaWriterNine implements ValueEncoder {
    public static final SchemaWriterNine INSTANCE = new SchemaWriterNine();

    // Builds tags 1 to 4, each with its own map.
    static {
        SchemaBuilder builder = new SchemaBuilder(15);
        builder.tag = 1;
        ProtobufTag tag1 = builder.build();
        HashMap fields1 = new HashMap<>();
        // link gets tag 1 and its map twice.
        SchemaBuilder builder2 = SchemaLinker.link(tag1, fields1, tag1, fields1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        SchemaBuilder builder3 = SchemaLinker.link(tag2, fields2, tag2, fields2, 15);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap fields3 = new HashMap<>();
        SchemaBuilder builder4 = SchemaLinker.link(tag3, fields3, tag3, fields3, 15);
        builder4.tag = 4;
        ProtobufTag tag4 = builder4.build();
        HashMap fields4 = new HashMap<>();
        SchemaChainer.chain(tag4, fields4, tag4, fields4);
    }

    @Override
    public final void write(Object value, Object target) {
        // Other types fail these casts with ClassCastException; null passes both.
        MessageW7 message = (MessageW7) value;
        ValueWriter writer = (ValueWriter) target;
        throw null;
    }
}
