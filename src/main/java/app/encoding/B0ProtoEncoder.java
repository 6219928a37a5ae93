package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

/**
 * Encoder2 for MessageB0 values, exposed as INSTANCE. Statics run in textual order, so INSTANCE
 * exists before the static block chains tags 1 to 3 through registerNext and closes with
 * FieldRegistrationEnd.
 */
public final class B0ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A null message passes this cast; a non-null object of another type throws
        // ClassCastException.
        MessageB0 message = (MessageB0) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final B0ProtoEncoder INSTANCE = new B0ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // registerNext takes the previous tag and a fresh map, each twice, and returns the builder
        // for the next field.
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
