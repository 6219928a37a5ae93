/*
 * Encodes one payload type through the Encoder interface with a single shared instance. On first
 * class initialization, a static block chains six field descriptors, numbered 1 to 6. Each builder
 * starts from the tag and fresh empty map of the step before it. The final tag and its map are
 * passed to SchemaChainer, and the class ends up with no fields of its own.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageP1 implements Encoder {

    public PipelineStageP1() {
    }

    /**
     * Assigned before the static schema block runs, because static initializers run in source
     * order.
     */
    public static final PipelineStageP1 INSTANCE = new PipelineStageP1();

    static {
        {
            // Builds the field descriptors numbered 1 to 6, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Builds on the previous tag and map, with each of them passed twice.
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
            SchemaBuilder builder4 = EncoderBuilders.newBuilder(tag3, fields3, tag3, fields3, 15);
            builder4.number = 5;
            ProtobufTag tag4 = builder4.build();
            HashMap fields4 = new HashMap<>();
            SchemaBuilder builder5 = EncoderBuilders.newBuilder(tag4, fields4, tag4, fields4, 15);
            // Each number is set explicitly before build(), so the 1 to 6 sequence depends on
            // these assignments.
            builder5.number = 6;
            ProtobufTag tag5 = builder5.build();
            HashMap fields5 = new HashMap<>();
            // Only the sixth tag and its map reach the chainer directly; the earlier tags feed in
            // only through the builders.
            SchemaChainer.chain(tag5, fields5, tag5, fields5);
        }
    }

    @Override
    public final void encode(Object value, Object writer) {
        StageP1Payload message = (StageP1Payload) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
