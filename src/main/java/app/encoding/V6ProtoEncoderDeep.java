/*
 * Encoder2 for MessageV6 values, reached through INSTANCE. Java assigns INSTANCE before the static
 * block, which walks nine fields in strict order. Each step builds a ProtobufTag from the current
 * builder, makes a new HashMap, and hands both, each twice, to FieldRegistration.registerNext,
 * which returns the builder for the next field. The ninth tag goes to FieldRegistrationEnd
 * instead, closing the chain without another builder.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class V6ProtoEncoderDeep implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // A null message or writer passes these casts; a non-null object of another type throws
        // ClassCastException.
        MessageV6 message = (MessageV6) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final V6ProtoEncoderDeep INSTANCE = new V6ProtoEncoderDeep();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        // The first builder is made directly with argument 15; later ones come from registerNext
        // with the same argument.
        SchemaBuilder builder1 = new SchemaBuilder(15);
        builder1.tag = 1;
        ProtobufTag tag1 = builder1.build();
        HashMap map1 = new HashMap<>();
        // Every step uses its own map, so no map is shared between two tags.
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
        // Tag numbers rise by one per step, and each builder's tag is set just before its build
        // call.
        SchemaBuilder builder8 = FieldRegistration.registerNext(tag7, map7, tag7, map7, 15);
        builder8.tag = 8;
        ProtobufTag tag8 = builder8.build();
        HashMap map8 = new HashMap<>();
        SchemaBuilder builder9 = FieldRegistration.registerNext(tag8, map8, tag8, map8, 15);
        builder9.tag = 9;
        ProtobufTag tag9 = builder9.build();
        HashMap map9 = new HashMap<>();
        // Adding a tenth field means inserting another registerNext step ahead of this end call.
        FieldRegistrationEnd.register(tag9, map9, tag9, map9);
    }
}
