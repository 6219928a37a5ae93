/*
 * Encodes one payload type through the Encoder interface with a shared instance. Its static block
 * builds a single field descriptor numbered 1 and passes it, with an empty map, straight to
 * SchemaChainer, so there is no builder chain.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageP3 implements Encoder {

    public PipelineStageP3() {
    }

    /**
     * Created before the static block runs, following textual order.
     */
    public static final PipelineStageP3 INSTANCE = new PipelineStageP3();

    static {
        {
            // Builds the field descriptor numbered 1.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            SchemaChainer.chain(tag0, fields0, tag0, fields0);
        }
    }

    @Override
    public final void encode(Object value, Object writer) {
        StageP3Payload message = (StageP3Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
