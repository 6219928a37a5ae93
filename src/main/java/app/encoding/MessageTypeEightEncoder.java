/*
 * Encoder for MessageTypeEight. During class initialization it builds schemas for tags 1, 2 and 3
 * in sequence. Each schema is passed to EncoderBuilders.newBuilder, which places it under
 * Schema.class in a new map and returns the next builder. The final schema and map go to
 * LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeEightEncoder
   implements Encoder2
{
   public static final MessageTypeEightEncoder INSTANCE = new MessageTypeEightEncoder();
   static {
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      // The tag is assigned after newBuilder returns, so each builder holds its own tag when build
      // runs.
      final SchemaBuilder builder2 = EncoderBuilders.newBuilder(schema, properties, schema, properties, 15);
      builder2.tag = 2;
      final Schema schema2 = builder2.build();
      final HashMap properties2 = new HashMap<>();
      final SchemaBuilder builder3 = EncoderBuilders.newBuilder(schema2, properties2, schema2, properties2, 15);
      builder3.tag = 3;
      final Schema schema3 = builder3.build();
      final HashMap properties3 = new HashMap<>();
      LastFieldBuilder.finish(schema3, properties3, schema3, properties3);
   }

   @Override
   public final void encode(final Object value, final Object writer)
   {
      // Casting first means a value or writer of the wrong type throws ClassCastException here.
      final MessageTypeEight message = (MessageTypeEight) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
