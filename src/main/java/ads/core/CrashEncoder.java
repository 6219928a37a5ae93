/*
 * Supplies one shared Encoder2 for CrashReport values. Class loading runs the static block, which
 * builds tag annotations 1, 2 and 3 in order. Each builder after the first comes from
 * DescriptorChain.next, given the previous tag and its property map, and DescriptorEnd.finish
 * closes the chain after tag 3. encode treats its two arguments as a CrashReport and a
 * ValueWriter.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class CrashEncoder implements Encoder2 {

    public static final CrashEncoder INSTANCE = new CrashEncoder();

    // Sets up the tags 1 to 3 of the encoded fields.
    static {
        SchemaBuilder builder = new SchemaBuilder(16);
        builder.tag = 1;
        TagAnnotation tag1 = builder.build();
        HashMap properties1 = new HashMap<>();
        // The next builder depends on the previous tag and its map, so the three tags must be
        // built in this order.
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
        // Passing anything other than a CrashReport and a ValueWriter fails here with
        // ClassCastException.
        CrashReport crashReport = (CrashReport) obj;
        ValueWriter valueWriter = (ValueWriter) ctx;
        throw null;
    }
}
