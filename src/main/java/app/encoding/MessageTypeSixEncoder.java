/*
 * Encoder for MessageTypeSix. Its static initializer chains three field schemas with tags 1, 2 and
 * 3. Each schema is built, recorded by EncoderBuilders.newBuilder in a fresh HashMap, and used to
 * get the next builder. The third schema closes the chain through LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeSixEncoder
   implements Encoder2
{
   public static final MessageTypeSixEncoder INSTANCE = new MessageTypeSixEncoder();
   static {
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      // Tag 2's builder comes from newBuilder and keeps type id 15. Its tag must be set before
      // build is called.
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
      // A value of another type fails this cast with ClassCastException, as does a writer that is
      // not a ValueWriter.
      final MessageTypeSix message = (MessageTypeSix) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
