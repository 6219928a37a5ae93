/*
 * Encodes one payload type through the Encoder interface with a single shared instance. When the
 * class initializes, a static block builds three field descriptors, numbered 1 to 3. Each one is
 * chained from the previous tag and a fresh empty map, and the last is passed to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageQ2 implements Encoder {

    public PipelineStageQ2() {
    }

    /**
     * Created before the schema block runs, in textual order.
     */
    public static final PipelineStageQ2 INSTANCE = new PipelineStageQ2();

    static {
        {
            // Builds the field descriptors numbered 1 to 3, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Passes the previous tag and map, each twice, to seed the next builder.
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
        StageQ2Payload message = (StageQ2Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
