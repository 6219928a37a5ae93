/*
 * Encoder2 for MessageS7, shared as INSTANCE. With a single field, the static block builds tag 1
 * and passes it with a new map straight to FieldRegistrationEnd, skipping registerNext.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class S7ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A null message passes the cast; a non-null object of another type throws
        // ClassCastException.
        MessageS7 message = (MessageS7) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final S7ProtoEncoder INSTANCE = new S7ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        FieldRegistrationEnd.register(tag1, map1, tag1, map1);
    }
}
