/*
 * EncoderBuilders.newBuilder under the name some encoders here use: files a built tag, gives the
 * next field's builder.
 */
package ads.core;

import app.builder.TrieNodeHandler;
import app.encoding.ProtobufTag;
import app.encoding.SchemaChainer;
import java.util.HashMap;

public final class ChainStep {
    public static TrieNodeHandler next(RouteHandler tag, HashMap properties, RouteHandler tag2, HashMap properties2, int variant) {
        SchemaChainer.chain((ProtobufTag) tag, properties, (ProtobufTag) tag2, properties2);
        return new TrieNodeHandler(variant);
    }
}
