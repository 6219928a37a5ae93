/*
 * Supplies one shared Encoder2 for FrameInfo values. Class loading runs the static block, which
 * creates tag annotations 1, 2 and 3, one after another. Each step passes the previous tag and its
 * property map to DescriptorChain.next, and DescriptorEnd.finish receives the last tag. encode
 * expects a FrameInfo and a ValueWriter.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class FrameEncoder implements Encoder2 {

    public static final FrameEncoder INSTANCE = new FrameEncoder();

    // Sets up the tags 1 to 3 of the encoded fields.
    static {
        SchemaBuilder builder = new SchemaBuilder(16);
        builder.tag = 1;
        TagAnnotation tag1 = builder.build();
        HashMap properties1 = new HashMap<>();
        SchemaBuilder builder2 = DescriptorChain.next(tag1, properties1, tag1, properties1, 16);
        builder2.tag = 2;
        TagAnnotation tag2 = builder2.build();
        HashMap properties2 = new HashMap<>();
        // Builders pass the same capacity of 16 down the chain, so each step is set up like the
        // first.
        SchemaBuilder builder3 = DescriptorChain.next(tag2, properties2, tag2, properties2, 16);
        builder3.tag = 3;
        TagAnnotation tag3 = builder3.build();
        HashMap properties3 = new HashMap<>();
        DescriptorEnd.finish(tag3, properties3, tag3, properties3);
    }

    @Override
    public final void encode(
            Object obj,
            Object  ctx)
            {
        // Arguments of any other type cause ClassCastException at these casts.
        FrameInfo frameInfo = (FrameInfo) obj;
        ValueWriter valueWriter = (ValueWriter) ctx;
        throw null;
    }
}
