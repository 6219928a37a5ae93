/*
 * The object encoder contract under the name the SchemaWriter encoders and MapEntrySchema use,
 * with encode named write; it is Encoder2.
 */
package encode;

import app.encode.Encoder2;
import java.io.IOException;

public interface ValueEncoder extends Encoder2 {
    void write(Object value, Object target) throws IOException;

    @Override
    default void encode(Object value, Object target) throws IOException {
        write(value, target);
    }
}
