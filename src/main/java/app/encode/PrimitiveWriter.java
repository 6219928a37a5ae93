/*
 * Chainable writer for bare boolean and string values that takes no field descriptor.
 */
package app.encode;

import java.io.IOException;

public interface PrimitiveWriter {

    PrimitiveWriter writeBoolean(boolean value) throws IOException;

    PrimitiveWriter writeString(String value) throws IOException;
}
