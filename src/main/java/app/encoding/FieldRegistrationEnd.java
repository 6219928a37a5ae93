/*
 * The *ProtoEncoder encoders' name for SchemaChainer.chain, which files the last tag.
 */
package app.encoding;

import java.util.HashMap;

public final class FieldRegistrationEnd {
    public static void register(ProtobufTag tag, HashMap properties, ProtobufTag tag2, HashMap properties2) {
        SchemaChainer.chain(tag, properties, tag2, properties2);
    }
}
