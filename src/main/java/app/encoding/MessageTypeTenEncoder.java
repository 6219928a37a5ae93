/*
 * Encoder for MessageTypeTen. It has the longest setup here: ten field schemas, tagged 1 through
 * 10, built in one chain when the class initializes, after INSTANCE is assigned. Each step builds
 * a schema, gives it and a new HashMap to EncoderBuilders.newBuilder, and sets the next tag on the
 * builder that comes back. The tenth schema and its map end the chain through
 * LastFieldBuilder.finish.
 */
package app.encoding;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import app.schema.SchemaBuilder;
import java.util.HashMap;

public final class MessageTypeTenEncoder
   implements Encoder2
{
   public static final MessageTypeTenEncoder INSTANCE = new MessageTypeTenEncoder();
   static {
      // Only this first builder is constructed directly. The other nine are returned by
      // newBuilder, which passes on the same type id, 15.
      final SchemaBuilder builder = new SchemaBuilder(15);
      builder.tag = 1;
      final Schema schema = builder.build();
      final HashMap properties = new HashMap<>();
      // newBuilder puts schema into properties under the Schema.class key before returning, so
      // that map is filled once the call completes.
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
      final SchemaBuilder builder6 = EncoderBuilders.newBuilder(schema5, properties5, schema5, properties5, 15);
      builder6.tag = 6;
      final Schema schema6 = builder6.build();
      final HashMap properties6 = new HashMap<>();
      // Each tag is set after its builder is returned and before build runs. If that order were
      // swapped, build would run before the tag is assigned.
      final SchemaBuilder builder7 = EncoderBuilders.newBuilder(schema6, properties6, schema6, properties6, 15);
      builder7.tag = 7;
      final Schema schema7 = builder7.build();
      final HashMap properties7 = new HashMap<>();
      final SchemaBuilder builder8 = EncoderBuilders.newBuilder(schema7, properties7, schema7, properties7, 15);
      builder8.tag = 8;
      final Schema schema8 = builder8.build();
      final HashMap properties8 = new HashMap<>();
      final SchemaBuilder builder9 = EncoderBuilders.newBuilder(schema8, properties8, schema8, properties8, 15);
      builder9.tag = 9;
      final Schema schema9 = builder9.build();
      final HashMap properties9 = new HashMap<>();
      // Example: schema9 (tag 9) is recorded in properties9, and builder10 then receives tag 10,
      // the last one in this chain.
      final SchemaBuilder builder10 = EncoderBuilders.newBuilder(schema9, properties9, schema9, properties9, 15);
      builder10.tag = 10;
      final Schema schema10 = builder10.build();
      final HashMap properties10 = new HashMap<>();
      // The chain ends here: the tenth schema is not passed to newBuilder, so no builder for an
      // eleventh tag is created.
      LastFieldBuilder.finish(schema10, properties10, schema10, properties10);
   }

   @Override
   public final void encode(final Object value, final Object writer)
   {
      // The casts come first, so a value that is not a MessageTypeTen, or a writer that is not a
      // ValueWriter, throws ClassCastException.
      final MessageTypeTen message = (MessageTypeTen) value;
      final ValueWriter valueWriter = (ValueWriter) writer;
      throw null;
   }
}
