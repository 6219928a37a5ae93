/*
 * Encoder2 for MessageO8 values, exposed as INSTANCE. INSTANCE is assigned first, then the static
 * block builds tag 1, gets the next builder from registerNext, builds tag 2 and ends the chain
 * there.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class O8ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // Casting null succeeds, so only a mistyped non-null argument fails here with
        // ClassCastException.
        MessageO8 message = (MessageO8) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final O8ProtoEncoder INSTANCE = new O8ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // The previous tag and its own fresh map are each passed twice to get the builder for
        // field 2.
        SchemaBuilder builder2 = FieldRegistration.registerNext(tag1, map1, tag1, map1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        FieldRegistrationEnd.register(tag2, map2, tag2, map2);
    }
}
