/*
 * Encoder2 for MessageU6 values, exposed as the singleton INSTANCE. Loading the class assigns
 * INSTANCE and then runs the static block, which walks seven fields in order. Each step builds a
 * ProtobufTag from the current builder, pairs it with a new HashMap, and passes both to
 * FieldRegistration.registerNext to get the builder for the next field; the seventh tag ends the
 * chain in FieldRegistrationEnd.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class V6ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // Casting null succeeds, so a null message or writer gets past these lines; only a
        // non-null value of another type throws ClassCastException.
        MessageU6 message = (MessageU6) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final V6ProtoEncoder INSTANCE = new V6ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        // Every builder in the chain is given the same argument 15, whether made here or returned
        // by registerNext.
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // The tag and its map are each passed twice; every step gets its own map rather than
        // sharing one.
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
        SchemaBuilder builder5 = FieldRegistration.registerNext(tag4, map4, tag4, map4, 15);
        builder5.tag = 5;
        ProtobufTag tag5 = builder5.build();
        HashMap map5 = new HashMap<>();
        SchemaBuilder builder6 = FieldRegistration.registerNext(tag5, map5, tag5, map5, 15);
        builder6.tag = 6;
        ProtobufTag tag6 = builder6.build();
        HashMap map6 = new HashMap<>();
        SchemaBuilder builder7 = FieldRegistration.registerNext(tag6, map6, tag6, map6, 15);
        builder7.tag = 7;
        ProtobufTag tag7 = builder7.build();
        HashMap map7 = new HashMap<>();
        // Only the seventh tag is handed to the end step, so adding a field means inserting
        // another registerNext step before this call.
        FieldRegistrationEnd.register(tag7, map7, tag7, map7);
    }
}
