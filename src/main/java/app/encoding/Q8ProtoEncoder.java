/*
 * Encoder2 for MessageQ8 values, exposed as INSTANCE. Java assigns INSTANCE before the static
 * block, which registers tags 1 to 3 in order and closes the chain with FieldRegistrationEnd.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class Q8ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A null message or writer passes these casts; a mistyped non-null value throws
        // ClassCastException.
        MessageQ8 message = (MessageQ8) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final Q8ProtoEncoder INSTANCE = new Q8ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Each registerNext call gets the previous tag and a fresh map, each twice, and returns
        // the next builder.
        SchemaBuilder builder2 = FieldRegistration.registerNext(tag1, map1, tag1, map1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        SchemaBuilder builder3 = FieldRegistration.registerNext(tag2, map2, tag2, map2, 15);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        FieldRegistrationEnd.register(tag3, map3, tag3, map3);
    }
}
