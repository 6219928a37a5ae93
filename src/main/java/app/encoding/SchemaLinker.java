/*
 * The SchemaWriter encoders' name for EncoderBuilders.newBuilder: files a built tag, gives the next
 * field's builder.
 */
package app.encoding;

import java.util.HashMap;
import schema.SchemaBuilder;

public final class SchemaLinker {
    public static SchemaBuilder link(ProtobufTag tag, HashMap properties, ProtobufTag tag2, HashMap properties2, int variant) {
        return EncoderBuilders.newBuilder(tag, properties, tag2, properties2, variant);
    }
}
