/*
 * Encodes one payload type through the Encoder interface and keeps a shared instance. A static
 * block builds field descriptors 1 and 2, where the second builder starts from the first tag and
 * an empty map. The final pair goes to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageQ4 implements Encoder {

    public PipelineStageQ4() {
    }

    /**
     * Created before the static block runs, because static initializers run in order.
     */
    public static final PipelineStageQ4 INSTANCE = new PipelineStageQ4();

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
        StageQ4Payload message = (StageQ4Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
