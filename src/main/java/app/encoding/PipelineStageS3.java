/*
 * Encodes one payload type through the Encoder interface and keeps a single shared instance. When
 * the class is first initialized, a static block builds field descriptors numbered 1 to 4. Each
 * builder is seeded from the previous tag and an empty map, and the last tag and map are handed to
 * SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageS3 implements Encoder {

    public PipelineStageS3() {
    }

    /**
     * Initialized before the static block below, because static initializers run in textual order.
     */
    public static final PipelineStageS3 INSTANCE = new PipelineStageS3();

    static {
        {
            // Builds the field descriptors numbered 1 to 4, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Seeds the next builder from the previous tag and map, each passed twice.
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

    @Override
    public final void encode(Object value, Object writer) {
        // Both casts are checked at run time, and a mismatched argument raises ClassCastException.
        StageS3Payload message = (StageS3Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
