/*
 * Encodes a Map.Entry into a ValueWriter target by writing its key under MapEntryFields.KEY and
 * then its value under MapEntryFields.VALUE.
 */
package app.encoding;

import encode.ValueEncoder;
import app.encode.ValueWriter;

import java.io.IOException;
import java.util.Map;

public final class MapEntrySchema implements ValueEncoder {
    public static final MapEntrySchema INSTANCE = new MapEntrySchema();

    @Override
    public final void write(Object value, Object target) throws IOException {
        Map.Entry useValue = (Map.Entry) value;
        ValueWriter valueWriter = (ValueWriter) target;
        // A value that is not a Map.Entry, or a target that is not a ValueWriter, fails the casts
        // above before anything is written.
        valueWriter.encodeObject(MapEntryFields.KEY, useValue.getKey());
        valueWriter.encodeObject(MapEntryFields.VALUE, useValue.getValue());
    }
}
