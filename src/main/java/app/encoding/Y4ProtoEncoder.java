/*
 * Encoder2 for MessageY values, shared as INSTANCE. Static initialization assigns INSTANCE and
 * then runs four field steps: three registerNext calls, each returning the builder for the next
 * tag, and a final FieldRegistrationEnd call with tag 4.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class Y4ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A null message passes the cast; a non-null object of another type throws
        // ClassCastException.
        MessageY message = (MessageY) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final Y4ProtoEncoder INSTANCE = new Y4ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Each step passes the previous tag and a fresh HashMap twice and receives the next
        // SchemaBuilder, so the steps must run in order.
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
        // Tag 4 closes the chain; a fifth field would need another registerNext before this call.
        FieldRegistrationEnd.register(tag4, map4, tag4, map4);
    }
}
