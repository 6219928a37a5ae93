/*
 * SchemaChainer.chain under the name some encoders here use: files the last tag.
 */
package ads.core;

import app.encoding.ProtobufTag;
import app.encoding.SchemaChainer;
import java.util.HashMap;

public final class DescriptorEnd {
    public static void finish(TagAnnotation tag, HashMap properties, TagAnnotation tag2, HashMap properties2) {
        SchemaChainer.chain((ProtobufTag) tag, properties, (ProtobufTag) tag2, properties2);
    }
}
