/*
 * Encoder for MessageTypeSixB. At class initialization it chains six field schemas with tags 1
 * through 6. Each step builds a schema, gives it and a new HashMap to EncoderBuilders.newBuilder,
 * and sets the next tag on the builder that is returned. The sixth schema and its map go to
 * LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeSixEncoderB
   implements Encoder2
{
   public static final MessageTypeSixEncoderB INSTANCE = new MessageTypeSixEncoderB();
   static {
      // Only the first builder is constructed here. The remaining five come from newBuilder, which
      // passes on the same type id, 15.
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      // After this call, properties holds schema under the Schema.class key.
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
      final SchemaBuilder builder5 = EncoderBuilders.newBuilder(schema4, properties4, schema4, properties4, 15);
      builder5.tag = 5;
      final Schema schema5 = builder5.build();
      final HashMap properties5 = new HashMap<>();
      // Example: schema5 (tag 5) is stored in properties5, and builder6 then gets tag 6, the last
      // one.
      final SchemaBuilder builder6 = EncoderBuilders.newBuilder(schema5, properties5, schema5, properties5, 15);
      builder6.tag = 6;
      final Schema schema6 = builder6.build();
      final HashMap properties6 = new HashMap<>();
      LastFieldBuilder.finish(schema6, properties6, schema6, properties6);
   }

   @Override
   public final void encode(final Object value, final Object writer)
   {
      // Casting first means a value that is not a MessageTypeSixB, or a writer that is not a
      // ValueWriter, throws ClassCastException.
      final MessageTypeSixB message = (MessageTypeSixB) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
