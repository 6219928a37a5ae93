/*
 * Encoder for MessageTypeEightB. When the class initializes, it builds five field schemas tagged 1
 * through 5 in one chain. Each built schema is passed to EncoderBuilders.newBuilder, which stores
 * it under Schema.class in a fresh map and returns the builder for the next tag. The fifth schema
 * closes the chain through LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeEightEncoderB
   implements Encoder2
{
   public static final MessageTypeEightEncoderB INSTANCE = new MessageTypeEightEncoderB();
   static {
      // The first builder is created directly. Every later builder keeps the type id 15 through
      // newBuilder.
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      final SchemaBuilder builder2 = EncoderBuilders.newBuilder(schema, properties, schema, properties, 15);
      builder2.tag = 2;
      final Schema schema2 = builder2.build();
      final HashMap properties2 = new HashMap<>();
      final SchemaBuilder builder3 = EncoderBuilders.newBuilder(schema2, properties2, schema2, properties2, 15);
      builder3.tag = 3;
      final Schema schema3 = builder3.build();
      final HashMap properties3 = new HashMap<>();
      final SchemaBuilder builder4 = EncoderBuilders.newBuilder(schema3, properties3, schema3, properties3, 15);
      builder4.tag = 4;
      final Schema schema4 = builder4.build();
      final HashMap properties4 = new HashMap<>();
      // Example: schema4 (tag 4) goes into properties4, and builder5 then receives tag 5.
      final SchemaBuilder builder5 = EncoderBuilders.newBuilder(schema4, properties4, schema4, properties4, 15);
      builder5.tag = 5;
      final Schema schema5 = builder5.build();
      final HashMap properties5 = new HashMap<>();
      LastFieldBuilder.finish(schema5, properties5, schema5, properties5);
   }

   @Override
   public final void encode(final Object value, final Object writer)
   {
      // A value or writer of the wrong type throws ClassCastException on these casts.
      final MessageTypeEightB message = (MessageTypeEightB) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
