/*
 * MapEntryFields under the name ProtoEncoderToBytes and ValueEncoderContext give their second
 * writer.
 */
package ads.core;

import app.encode.Encoder2;
import app.encoding.MapEntryFields;
import java.io.OutputStream;
import java.util.Map;

public class ByteStreamWriter extends MapEntryFields {
    public ByteStreamWriter(OutputStream output, Map objectEncoders, Map valueEncoders, Encoder2 fallbackEncoder) {
        super(output, objectEncoders, valueEncoders, fallbackEncoder);
    }
}
