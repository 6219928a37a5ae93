/*
 * Supplies one shared Encoder2 for ThreadDump values. Class loading runs the static block, which
 * builds tag annotations 1 to 3 in sequence. DescriptorChain.next links each tag and its property
 * map to the next builder, and DescriptorEnd.finish ends the chain at tag 3. encode casts its
 * arguments to a ThreadDump and a ValueWriter.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class ThreadEncoder implements Encoder2 {

    public static final ThreadEncoder INSTANCE = new ThreadEncoder();

    // Sets up the tags 1 to 3 of the encoded fields.
    static {
        SchemaBuilder builder = new SchemaBuilder(16);
        builder.tag = 1;
        TagAnnotation tag1 = builder.build();
        HashMap properties1 = new HashMap<>();
        // The second builder is produced from tag 1 and its map, so tag 1 has to exist before tag
        // 2 can be set.
        SchemaBuilder builder2 = DescriptorChain.next(tag1, properties1, tag1, properties1, 16);
        builder2.tag = 2;
        TagAnnotation tag2 = builder2.build();
        HashMap properties2 = new HashMap<>();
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
        ThreadDump threadDump = (ThreadDump) obj;
        ValueWriter valueWriter = (ValueWriter) ctx;
        throw null;
    }
}
