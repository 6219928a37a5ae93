/*
 * Encoder for MessageTypeSeven. Its class initializer sets up four field schemas, tagged 1 through
 * 4, one after another. Every built schema is handed to EncoderBuilders.newBuilder, which records
 * it under Schema.class and returns the builder for the next tag. The fourth schema goes to
 * LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeSevenEncoder
   implements Encoder2
{
   public static final MessageTypeSevenEncoder INSTANCE = new MessageTypeSevenEncoder();
   static {
      // Only the first builder is created directly. Later ones come from newBuilder, which passes
      // on the same type id, 15.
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
      // Example: schema3 (tag 3) is stored in properties3 under Schema.class, and builder4 then
      // receives tag 4.
      final SchemaBuilder builder4 = EncoderBuilders.newBuilder(schema3, properties3, schema3, properties3, 15);
      builder4.tag = 4;
      final Schema schema4 = builder4.build();
      final HashMap properties4 = new HashMap<>();
      LastFieldBuilder.finish(schema4, properties4, schema4, properties4);
   }

   @Override
   public final void encode(final Object value, final Object writer)
   {
      // The casts reject a value that is not a MessageTypeSeven, or a writer that is not a
      // ValueWriter, with ClassCastException.
      final MessageTypeSeven message = (MessageTypeSeven) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
