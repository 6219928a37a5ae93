/*
 * Provides a shared ValueEncoder for MessageX5 values and builds two linked tags at class
 * initialization: tag 1's ProtobufTag and map go to SchemaLinker.link, whose returned builder
 * gives tag 2, and SchemaChainer.chain takes tag 2 last.
 */
package app.encoding;

import encode.ValueEncoder;
import app.encode.ValueWriter;
import schema.SchemaBuilder;

import java.util.HashMap;

public final class SchemaWriterTwo implements ValueEncoder {
    public static final SchemaWriterTwo INSTANCE = new SchemaWriterTwo();

    // Builds tags 1 and 2, each with its own map.
    static {
        SchemaBuilder builder = new SchemaBuilder(15);
        builder.tag = 1;
        ProtobufTag tag1 = builder.build();
        HashMap fields1 = new HashMap<>();
        SchemaBuilder builder2 = SchemaLinker.link(tag1, fields1, tag1, fields1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap fields2 = new HashMap<>();
        SchemaChainer.chain(tag2, fields2, tag2, fields2);
    }

    @Override
    public final void write(Object value, Object target) {
        // Other types fail these casts with ClassCastException; null passes both.
        MessageX5 message = (MessageX5) value;
        ValueWriter writer = (ValueWriter) target;
        throw null;
    }
}
