/*
 * Encodes one payload type through the Encoder interface with a shared instance. Its static block
 * builds two field descriptors, numbered 1 and 2. The second is seeded from the first tag and its
 * empty map, and then it goes to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageQ3 implements Encoder {

    public PipelineStageQ3() {
    }

    /**
     * Initialized before the static block, following source order.
     */
    public static final PipelineStageQ3 INSTANCE = new PipelineStageQ3();

    static {
        {
            // Builds the field descriptors numbered 1 to 2, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            SchemaBuilder builder1 = EncoderBuilders.newBuilder(tag0, fields0, tag0, fields0, 15);
            builder1.number = 2;
            ProtobufTag tag1 = builder1.build();
            HashMap fields1 = new HashMap<>();
            SchemaChainer.chain(tag1, fields1, tag1, fields1);
        }
    }

    @Override
    public final void encode(Object value, Object writer) {
        StageQ3Payload message = (StageQ3Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
