/*
 * Encodes one payload type through the Encoder interface and exposes a shared instance. A static
 * block builds three field descriptors, numbered 1 to 3. Each builder starts from the previous tag
 * and a fresh empty map, and the final tag goes to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageS1 implements Encoder {

    public PipelineStageS1() {
    }

    /**
     * Assigned before the static block below, in source order.
     */
    public static final PipelineStageS1 INSTANCE = new PipelineStageS1();

    static {
        {
            // Builds the field descriptors numbered 1 to 3, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Each step builds on the tag and map from the step before, passing both twice.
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
        StageS1Payload message = (StageS1Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
