/*
 * Writes a value into a context, and may fail with IOException.
 */
package app.encode;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
