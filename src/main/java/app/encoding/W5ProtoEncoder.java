package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

/**
 * Encoder2 for MessageW5 values, shared through INSTANCE. Class loading assigns INSTANCE, then the
 * static block builds four tags in sequence, each paired with a new map and passed on to request
 * the next builder, with the fourth handed to FieldRegistrationEnd.
 */
public final class W5ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // Casting null succeeds, so only a non-null argument of the wrong type fails here.
        MessageW5 message = (MessageW5) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final W5ProtoEncoder INSTANCE = new W5ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Builders must be taken in order, since each one comes back from the call that registered
        // the field before it.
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
        // Tag 4 ends the chain; no builder is requested after it.
        FieldRegistrationEnd.register(tag4, map4, tag4, map4);
    }
}
