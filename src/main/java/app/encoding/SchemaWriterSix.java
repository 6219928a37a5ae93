/*
 * Provides a shared ValueEncoder for MessageD0 values and builds three linked tags at class
 * initialization. Each built ProtobufTag and a fresh HashMap go to SchemaLinker.link, which
 * returns the builder for the next tag, so the steps must keep this order. SchemaChainer.chain
 * takes tag 3 last.
 */
package app.encoding;

import encode.ValueEncoder;
import app.encode.ValueWriter;
import schema.SchemaBuilder;

import java.util.HashMap;

public final class SchemaWriterSix implements ValueEncoder {
    public static final SchemaWriterSix INSTANCE = new SchemaWriterSix();

    // Builds tags 1 to 3, each with its own map.
    static {
        SchemaBuilder builder = new SchemaBuilder(15);
        builder.tag = 1;
        ProtobufTag tag1 = builder.build();
        HashMap fields1 = new HashMap<>();
        SchemaBuilder builder2 = SchemaLinker.link(tag1, fields1, tag1, fields1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        SchemaBuilder builder3 = SchemaLinker.link(tag2, fields2, tag2, fields2, 15);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap fields3 = new HashMap<>();
        SchemaChainer.chain(tag3, fields3, tag3, fields3);
    }

    @Override
    public final void write(Object value, Object target) {
        // Other types fail these casts with ClassCastException; null passes both.
        MessageD0 message = (MessageD0) value;
        ValueWriter writer = (ValueWriter) target;
        throw null;
    }
}
