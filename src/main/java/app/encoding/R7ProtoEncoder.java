/*
 * Encoder2 for MessageR7, shared as INSTANCE. Its static block has a single field, so the one tag
 * built from SchemaBuilder goes straight to FieldRegistrationEnd with no registerNext step.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class R7ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A null message passes this cast; a non-null object of another type throws
        // ClassCastException.
        MessageR7 message = (MessageR7) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final R7ProtoEncoder INSTANCE = new R7ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        FieldRegistrationEnd.register(tag1, map1, tag1, map1);
    }
}
