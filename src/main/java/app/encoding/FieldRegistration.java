/*
 * The *ProtoEncoder encoders' name for EncoderBuilders.newBuilder: files a built tag, gives the next
 * field's builder.
 */
package app.encoding;

import app.common.SchemaBuilder;
import java.util.HashMap;

public final class FieldRegistration {
    public static SchemaBuilder registerNext(ProtobufTag tag, HashMap properties, ProtobufTag tag2, HashMap properties2, int variant) {
        SchemaChainer.chain(tag, properties, tag2, properties2);
        return new SchemaBuilder(variant);
    }
}
