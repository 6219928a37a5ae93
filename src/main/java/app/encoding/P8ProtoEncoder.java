/*
 * Encoder2 for MessageP8 values behind INSTANCE. INSTANCE is assigned first, then the static block
 * builds tag 1, obtains the field-2 builder from registerNext, builds tag 2 and ends the chain
 * with FieldRegistrationEnd.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class P8ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // Casting null succeeds, so only a mistyped non-null argument raises ClassCastException
        // here.
        MessageP8 message = (MessageP8) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final P8ProtoEncoder INSTANCE = new P8ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // The tag and a fresh map are each passed twice, and the returned builder serves field 2.
        SchemaBuilder builder2 = FieldRegistration.registerNext(tag1, map1, tag1, map1, 15);
        builder2.tag = 2;
        ProtobufTag tag2 = builder2.build();
        HashMap map2 = new HashMap<>();
        FieldRegistrationEnd.register(tag2, map2, tag2, map2);
    }
}
