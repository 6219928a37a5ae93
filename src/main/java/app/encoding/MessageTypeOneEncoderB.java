/*
 * Encoder for MessageTypeOneB. At class initialization it builds a single field schema with tag 1
 * and passes it, with a fresh map, directly to LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeOneEncoderB
   implements Encoder2
{
   public static final MessageTypeOneEncoderB INSTANCE = new MessageTypeOneEncoderB();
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
      // A value that is not a MessageTypeOneB throws ClassCastException here.
      final MessageTypeOneB message = (MessageTypeOneB) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
