/*
 * Encoder for MessageTypeFive. Its class initializer chains five field schemas with tags 1 through
 * 5. Every built schema is handed to EncoderBuilders.newBuilder, which stores it under
 * Schema.class in a fresh map and yields the next builder. The last schema is passed to
 * LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeFiveEncoder
   implements Encoder2
{
   public static final MessageTypeFiveEncoder INSTANCE = new MessageTypeFiveEncoder();
   static {
      // The first builder is created directly. Each later one comes from newBuilder and carries
      // the same type id, 15.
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
      // Example: schema4 is stored in properties4, and builder5 then takes tag 5.
      final SchemaBuilder builder5 = EncoderBuilders.newBuilder(schema4, properties4, schema4, properties4, 15);
      builder5.tag = 5;
      final Schema schema5 = builder5.build();
      final HashMap properties5 = new HashMap<>();
      LastFieldBuilder.finish(schema5, properties5, schema5, properties5);
   }

   @Override
   public final void encode(final Object value, final Object writer)
   {
      // A value that is not a MessageTypeFive, or a writer that is not a ValueWriter, throws
      // ClassCastException on these casts.
      final MessageTypeFive message = (MessageTypeFive) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
