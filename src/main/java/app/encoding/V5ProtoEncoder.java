/*
 * Encoder2 for MessageV5 values behind the INSTANCE singleton. Class loading assigns INSTANCE,
 * then the static block builds tags 1 to 4 in sequence, feeding each tag and a new map to
 * registerNext to get the next builder, and finishes with FieldRegistrationEnd.
 */
package app.encoding;

import app.common.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class V5ProtoEncoder implements Encoder2 {
    // Checks the argument types, then always throws NullPointerException.
    @Override
    public final void encode(Object object, Object writer) {
        // Casting null succeeds, so only a non-null argument of the wrong type fails here.
        MessageV5 message = (MessageV5) object;
        ValueWriter context = (ValueWriter) writer;
        throw null;
    }

    public static final V5ProtoEncoder INSTANCE = new V5ProtoEncoder();

    // Builds one protobuf tag per field, numbered from 1.
    static {
        // Each builder gets argument 15 and then has its tag field set before build is called.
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
        SchemaBuilder builder4 = FieldRegistration.registerNext(tag3, map3, tag3, map3, 15);
        builder4.tag = 4;
        ProtobufTag tag4 = builder4.build();
        HashMap map4 = new HashMap<>();
        // The fourth tag ends the chain instead of requesting another builder.
        FieldRegistrationEnd.register(tag4, map4, tag4, map4);
    }
}
