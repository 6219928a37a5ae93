/*
 * The MessageType encoders' name for SchemaChainer.chain, which files the last tag.
 */
package app.encoding;

import java.util.HashMap;

public final class LastFieldBuilder {
    public static void finish(Schema schema, HashMap properties, Schema schema2, HashMap properties2) {
        SchemaChainer.chain((ProtobufTag) schema, properties, (ProtobufTag) schema2, properties2);
    }
}
