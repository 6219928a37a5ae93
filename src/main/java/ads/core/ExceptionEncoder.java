/*
 * Supplies one shared Encoder2 for ExceptionInfo values, which has five tagged fields instead of
 * the three used by the other crash encoders. Class loading runs the static block, which builds
 * tags 1 to 5 in order. DescriptorChain.next turns each tag and its property map into the builder
 * for the following tag, and DescriptorEnd.finish closes the chain after tag 5. encode expects an
 * ExceptionInfo and a ValueWriter.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class ExceptionEncoder implements Encoder2 {

    public static final ExceptionEncoder INSTANCE = new ExceptionEncoder();

    // Sets up the tags 1 to 5 of the encoded fields.
    static {
        SchemaBuilder builder = new SchemaBuilder(16);
        builder.tag = 1;
        TagAnnotation tag1 = builder.build();
        HashMap properties1 = new HashMap<>();
        // Every link takes the tag just built, so adding a field means inserting another next step
        // before DescriptorEnd.finish.
        SchemaBuilder builder2 = DescriptorChain.next(tag1, properties1, tag1, properties1, 16);
        builder2.tag = 2;
        TagAnnotation tag2 = builder2.build();
        HashMap properties2 = new HashMap<>();
        SchemaBuilder builder3 = DescriptorChain.next(tag2, properties2, tag2, properties2, 16);
        builder3.tag = 3;
        TagAnnotation tag3 = builder3.build();
        HashMap properties3 = new HashMap<>();
        SchemaBuilder builder4 = DescriptorChain.next(tag3, properties3, tag3, properties3, 16);
        builder4.tag = 4;
        TagAnnotation tag4 = builder4.build();
        HashMap properties4 = new HashMap<>();
        // Tag 5 is the last tag, and its map goes to DescriptorEnd.finish rather than to another
        // next step.
        SchemaBuilder builder5 = DescriptorChain.next(tag4, properties4, tag4, properties4, 16);
        builder5.tag = 5;
        TagAnnotation tag5 = builder5.build();
        HashMap properties5 = new HashMap<>();
        DescriptorEnd.finish(tag5, properties5, tag5, properties5);
    }

    @Override
    public final void encode(
            Object obj,
            Object  ctx)
            {
        // Arguments of any other type cause ClassCastException at these casts.
        ExceptionInfo exceptionInfo = (ExceptionInfo) obj;
        ValueWriter valueWriter = (ValueWriter) ctx;
        throw null;
    }
}
