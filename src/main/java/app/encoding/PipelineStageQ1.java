/*
 * Encodes values cast to ReservedPlaceholder through the Encoder interface and exposes a shared
 * instance. A static block builds field descriptors numbered 1 to 3, seeding each builder from the
 * previous tag and an empty map. The third tag goes to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageQ1 implements Encoder {

    public PipelineStageQ1() {
    }

    /**
     * Assigned before the static block below, since static initializers run in source order.
     */
    public static final PipelineStageQ1 INSTANCE = new PipelineStageQ1();

    static {
        {
            // Builds the field descriptors numbered 1 to 3, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Each step builds on the tag and map produced by the step before it.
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
        ReservedPlaceholder message = (ReservedPlaceholder) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
