/*
 * Encoder2 for MessageU5 values, shared through INSTANCE. Class initialization first assigns
 * INSTANCE, then the static block chains three field tags through FieldRegistration and closes the
 * chain with FieldRegistrationEnd.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class UProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // Casting null succeeds, so only a non-null object of another type, or a writer that is
        // not a ValueWriter, raises ClassCastException here.
        MessageU5 message = (MessageU5) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final UProtoEncoder INSTANCE = new UProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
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
        // The last tag goes to FieldRegistrationEnd.register instead of registerNext, so no
        // further builder is requested.
        FieldRegistrationEnd.register(tag3, map3, tag3, map3);
    }
}
