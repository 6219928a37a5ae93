/*
 * Fallback encoder that always fails and names the value's runtime class. DataEncoderRegistry
 * installs its shared INSTANCE for types with no registered encoder.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import app.encode.Encoder2;
import app.encode.ValueWriter;

public final class UnknownTypeEncoder
   implements Encoder2
{
   public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

   @Override
   public final void encode(final Object value, final Object writer)
   {
      final ValueWriter valueWriter = (ValueWriter) writer;
      final int defaultValue = DataEncoderRegistry.DEFAULT;
      // getCanonicalName returns null for anonymous and local classes, and String.valueOf turns
      // that into the text "null" instead of throwing. A null value fails earlier, with
      // NullPointerException.
      throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
   }
}
