/*
 * Encodes one payload type through the Encoder interface and exposes a single shared instance.
 * When the class is first initialized, a static block builds ten field descriptors, numbered 1 to
 * 10, in sequence. Each builder is created from the tag just built and a fresh empty map. Only the
 * tenth tag and its map are handed to SchemaChainer, so every earlier descriptor reaches it only
 * through this chain.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageR2 implements Encoder {

    public PipelineStageR2() {
    }

    /**
     * Created before the static schema block, because static initializers run in the order they
     * appear.
     */
    public static final PipelineStageR2 INSTANCE = new PipelineStageR2();

    static {
        {
            // Builds the field descriptors numbered 1 to 10, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Seeds each new builder from the previous tag and map, with both passed twice.
            SchemaBuilder builder1 = EncoderBuilders.newBuilder(tag0, fields0, tag0, fields0, 15);
            builder1.number = 2;
            ProtobufTag tag1 = builder1.build();
            HashMap fields1 = new HashMap<>();
            SchemaBuilder builder2 = EncoderBuilders.newBuilder(tag1, fields1, tag1, fields1, 15);
            builder2.number = 3;
            ProtobufTag tag2 = builder2.build();
            HashMap fields2 = new HashMap<>();
            SchemaBuilder builder3 = EncoderBuilders.newBuilder(tag2, fields2, tag2, fields2, 15);
            builder3.number = 4;
            ProtobufTag tag3 = builder3.build();
            HashMap fields3 = new HashMap<>();
            SchemaBuilder builder4 = EncoderBuilders.newBuilder(tag3, fields3, tag3, fields3, 15);
            builder4.number = 5;
            ProtobufTag tag4 = builder4.build();
            HashMap fields4 = new HashMap<>();
            SchemaBuilder builder5 = EncoderBuilders.newBuilder(tag4, fields4, tag4, fields4, 15);
            builder5.number = 6;
            ProtobufTag tag5 = builder5.build();
            HashMap fields5 = new HashMap<>();
            SchemaBuilder builder6 = EncoderBuilders.newBuilder(tag5, fields5, tag5, fields5, 15);
            builder6.number = 7;
            ProtobufTag tag6 = builder6.build();
            HashMap fields6 = new HashMap<>();
            SchemaBuilder builder7 = EncoderBuilders.newBuilder(tag6, fields6, tag6, fields6, 15);
            builder7.number = 8;
            ProtobufTag tag7 = builder7.build();
            HashMap fields7 = new HashMap<>();
            SchemaBuilder builder8 = EncoderBuilders.newBuilder(tag7, fields7, tag7, fields7, 15);
            builder8.number = 9;
            ProtobufTag tag8 = builder8.build();
            HashMap fields8 = new HashMap<>();
            SchemaBuilder builder9 = EncoderBuilders.newBuilder(tag8, fields8, tag8, fields8, 15);
            // Numbers are set explicitly before each build(), so the 1 to 10 sequence depends on
            // these assignments staying in step with the builder order.
            builder9.number = 10;
            ProtobufTag tag9 = builder9.build();
            HashMap fields9 = new HashMap<>();
            // Receives only the tenth tag and its map.
            SchemaChainer.chain(tag9, fields9, tag9, fields9);
        }
    }

    @Override
    public final void encode(Object value, Object writer) {
        // Both casts are checked at run time, and the value is checked first, so a wrong value
        // type raises ClassCastException before the writer is examined.
        StageR2Payload message = (StageR2Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
