/*
 * Encodes values cast to IdentityHolderZero through the Encoder interface with a shared instance.
 * On first class initialization, a static block builds five field descriptors, numbered 1 to 5.
 * Each builder is seeded from the previous tag and its empty field map. The fifth tag and its map
 * are handed to SchemaChainer.
 */
package app.encoding;

import encode.Encoder;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class PipelineStageR0 implements Encoder {

    public PipelineStageR0() {
    }

    /**
     * Created before the static block below runs, because static initializers follow textual
     * order.
     */
    public static final PipelineStageR0 INSTANCE = new PipelineStageR0();

    static {
        {
            // Builds the field descriptors numbered 1 to 5, each from the previous one.
            SchemaBuilder builder0 = new SchemaBuilder(15);
            builder0.number = 1;
            ProtobufTag tag0 = builder0.build();
            HashMap fields0 = new HashMap<>();
            // Seeds the next builder from the previous tag and map, passing both twice.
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
            // Only the last tag reaches the chainer directly; earlier tags feed in through the
            // builders.
            SchemaChainer.chain(tag4, fields4, tag4, fields4);
        }
    }

    @Override
    public final void encode(Object value, Object writer) {
        IdentityHolderZero message = (IdentityHolderZero) value;
        ValueWriter output = (ValueWriter) writer;
        throw null;
    }
}
