/*
 * Encoder2 for MessageX6 values behind INSTANCE. After INSTANCE is assigned, the static block
 * registers four fields in turn: each tag is built, paired with a new HashMap, and passed to
 * registerNext for the next builder, and the last ends in FieldRegistrationEnd.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class X6ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A null message passes the cast; a non-null object of another type throws
        // ClassCastException.
        MessageX6 message = (MessageX6) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final X6ProtoEncoder INSTANCE = new X6ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        // Every builder in this chain carries the argument 15 and gets its tag set just before
        // build.
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        SchemaBuilder builder2 = FieldRegistration.registerNext(tag1, map1, tag1, map1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        SchemaBuilder builder3 = FieldRegistration.registerNext(tag2, map2, tag2, map2, 15);
        builder3.tag = 3;
        ProtobufTag tag3 = builder3.build();
        HashMap map3 = new HashMap<>();
        SchemaBuilder builder4 = FieldRegistration.registerNext(tag3, map3, tag3, map3, 15);
        builder4.tag = 4;
        ProtobufTag tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        // Adding a fifth field means inserting another registerNext step before this call.
        FieldRegistrationEnd.register(tag4, map4, tag4, map4);
    }
}
