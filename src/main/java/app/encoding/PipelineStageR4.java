/*
 * Encodes one payload type through the Encoder interface and keeps a shared instance. A static
 * block builds three field descriptors, numbered 1 to 3. Each is chained from the previous tag and
 * a fresh empty map, and the last is handed to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageR4 implements Encoder {

    public PipelineStageR4() {
    }

    /**
     * Initialized before the static block below, since static initializers run in source order.
     */
    public static final PipelineStageR4 INSTANCE = new PipelineStageR4();

    static {
        {
            // Builds the field descriptors numbered 1 to 3, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Each builder starts from the prior tag and map, with both passed twice.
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
        StageR4Payload message = (StageR4Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
