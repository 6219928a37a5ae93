/*
 * Encodes one payload type through the Encoder interface and provides a single shared instance. On
 * first class initialization, a static block builds eight field descriptors, numbered 1 to 8, one
 * after another. Every builder is seeded from the previous tag and its new empty field map. The
 * final tag and map are handed to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageP4 implements Encoder {

    public PipelineStageP4() {
    }

    /**
     * Built before the schema block below, since static initializers run in the order they appear.
     */
    public static final PipelineStageP4 INSTANCE = new PipelineStageP4();

    static {
        {
            // Builds the field descriptors numbered 1 to 8, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Starts each new builder from the previous tag and map, passing both twice.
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
            // Numbers are assigned explicitly before each build(), so the 1 to 8 sequence holds
            // only while these assignments stay in order.
            builder7.number = 8;
            ProtobufTag tag7 = builder7.build();
            HashMap fields7 = new HashMap<>();
            // Only the eighth tag and its map are passed to the chainer directly.
            SchemaChainer.chain(tag7, fields7, tag7, fields7);
        }
    }

    @Override
    public final void encode(Object value, Object writer) {
        // Both casts are checked at run time, and a mismatched argument raises ClassCastException.
        StageP4Payload message = (StageP4Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
