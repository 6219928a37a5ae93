/*
 * Encoder for MessageTypeThree. During class initialization it builds three field schemas, tagged
 * 1, 2 and 3, in order. Each schema is given to EncoderBuilders.newBuilder, which records it and
 * returns the builder for the next tag. The third schema goes to LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeThreeEncoder
   implements Encoder2
{
   public static final MessageTypeThreeEncoder INSTANCE = new MessageTypeThreeEncoder();
   static {
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      // newBuilder stores schema under Schema.class in properties and returns a builder with type
      // id 15.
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
      // These casts throw ClassCastException when the value or the writer has another type.
      final MessageTypeThree message = (MessageTypeThree) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
