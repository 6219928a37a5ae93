/*
 * Encodes one payload type through the Encoder interface and keeps a single shared instance. When
 * the class is first initialized, a static block builds field descriptors numbered 1 to 4. Each
 * step seeds a new builder from the tag just built and an empty map, and the last pair is handed
 * to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageP2 implements Encoder {

    public PipelineStageP2() {
    }

    /**
     * Initialized before the static block below, because Java runs static initializers in textual
     * order.
     */
    public static final PipelineStageP2 INSTANCE = new PipelineStageP2();

    static {
        {
            // Builds the field descriptors numbered 1 to 4, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Each builder is created from the prior tag and map, with both passed twice.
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
            SchemaChainer.chain(tag3, fields3, tag3, fields3);
        }
    }

    /**
     * The casts check the arguments at run time, and a wrong type raises ClassCastException.
     */
    @Override
    public final void encode(Object value, Object writer) {
        StageP2Payload message = (StageP2Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
