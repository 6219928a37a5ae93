/*
 * Encoder for MessageTypeFour. Its setup is the shortest here: one schema, tag 1, is built at
 * class initialization and passed straight to LastFieldBuilder.finish with a fresh map.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeFourEncoder
   implements Encoder2
{
   public static final MessageTypeFourEncoder INSTANCE = new MessageTypeFourEncoder();
   static {
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      LastFieldBuilder.finish(schema, properties, schema, properties);
   }

   @Override
   public final void encode(final Object value, final Object writer)
   {
      // A value that is not a MessageTypeFour throws ClassCastException here.
      final MessageTypeFour message = (MessageTypeFour) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
