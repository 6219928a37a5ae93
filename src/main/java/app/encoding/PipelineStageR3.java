/*
 * Encodes one payload type through the Encoder interface with a single shared instance. On first
 * initialization, a static block builds field descriptors numbered 1 to 3. Each builder is seeded
 * from the previous tag and an empty map, and the last pair goes to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageR3 implements Encoder {

    public PipelineStageR3() {
    }

    /**
     * Created before the static block runs, because static initializers follow textual order.
     */
    public static final PipelineStageR3 INSTANCE = new PipelineStageR3();

    static {
        {
            // Builds the field descriptors numbered 1 to 3, each from the previous one.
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
            SchemaChainer.chain(tag2, fields2, tag2, fields2);
        }
    }

    @Override
    public final void encode(Object value, Object writer) {
        StageR3Payload message = (StageR3Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
