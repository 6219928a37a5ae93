/*
 * EncoderBuilders.newBuilder under the name some encoders here use: files a built tag, gives the
 * next field's builder.
 */
package ads.core;

import schema.SchemaBuilder;
import app.encoding.ProtobufTag;
import app.encoding.SchemaChainer;
import java.util.HashMap;

public final class TagRegistrar {
    public static SchemaBuilder registerAndNext(FieldTag tag, HashMap properties, FieldTag tag2, HashMap properties2, int variant) {
        SchemaChainer.chain((ProtobufTag) tag, properties, (ProtobufTag) tag2, properties2);
        return new SchemaBuilder(variant);
    }
}
