/*
 * MapEntryFields under the name ValueEncoderContext gives its third writer.
 */
package app.sink;

import app.encode.Encoder2;
import app.encoding.MapEntryFields;
import java.io.OutputStream;
import java.util.Map;

public class ValueSink extends MapEntryFields {
    public ValueSink(OutputStream output, Map objectEncoders, Map valueEncoders, Encoder2 fallbackEncoder) {
        super(output, objectEncoders, valueEncoders, fallbackEncoder);
    }
}
