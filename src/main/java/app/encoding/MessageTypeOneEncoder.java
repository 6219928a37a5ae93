/*
 * Encoder for MessageTypeOne. Its static setup runs once at class initialization, after INSTANCE
 * is assigned. It builds field schemas with tags 1 to 3 in order: each built schema goes to
 * EncoderBuilders.newBuilder, which returns the builder for the next tag, and the last schema goes
 * to LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeOneEncoder
   implements Encoder2
{
   public static final MessageTypeOneEncoder INSTANCE = new MessageTypeOneEncoder();
   static {
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      // newBuilder stores schema under Schema.class in properties and returns a fresh builder with
      // the same type id, 15.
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
      // Both casts run first, so a value that is not a MessageTypeOne or a writer that is not a
      // ValueWriter throws ClassCastException.
      final MessageTypeOne message = (MessageTypeOne) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
