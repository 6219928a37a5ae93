/*
 * Encoder2 for MessageU7, shared as INSTANCE. The static block builds tag 1, gets the field-2
 * builder from registerNext, builds tag 2 and finishes with FieldRegistrationEnd.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class U7ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // Casting null succeeds, so only a non-null object of another type throws
        // ClassCastException.
        MessageU7 message = (MessageU7) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final U7ProtoEncoder INSTANCE = new U7ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // The first tag and its own map are each passed twice to get the builder for field 2.
        SchemaBuilder builder2 = FieldRegistration.registerNext(tag1, map1, tag1, map1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        FieldRegistrationEnd.register(tag2, map2, tag2, map2);
    }
}
