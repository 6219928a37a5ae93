/*
 * Encoder2 for MessageZ values, reached through the shared INSTANCE field. Java runs static
 * initializers in textual order, so INSTANCE is assigned before the static block runs its
 * registration chain over three fields.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ZProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A non-null argument of the wrong type fails here with ClassCastException; a null
        // argument passes both casts.
        MessageZ message = (MessageZ) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final ZProtoEncoder INSTANCE = new ZProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // registerNext takes the previous tag and a fresh map, each passed twice, and returns the
        // builder for the next field.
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
