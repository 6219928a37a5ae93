/*
 * Encodes typed values under a FieldDescriptor. Every method returns a ValueWriter so calls can be
 * chained, and any of them may throw IOException.
 */
package app.encode;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter encodeBoolean(FieldDescriptor fieldDescriptor, boolean value) throws IOException;

    ValueWriter encodeInt(FieldDescriptor fieldDescriptor, int value) throws IOException;

    ValueWriter encodeLong(FieldDescriptor fieldDescriptor, long value) throws IOException;

    ValueWriter encodeObject(FieldDescriptor fieldDescriptor, Object value) throws IOException;
}
