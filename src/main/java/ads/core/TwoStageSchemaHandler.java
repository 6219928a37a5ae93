/*
 * Encodes TwoStageMessage values through Encoder2 using a shared INSTANCE. Class initialization
 * builds a tag 1 descriptor, links it through SchemaStages to obtain the tag 2 builder, and
 * registers the second schema with its map.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class TwoStageSchemaHandler implements Encoder2 {
   public static final TwoStageSchemaHandler INSTANCE = new TwoStageSchemaHandler();

   static {
      // Field descriptors for tags 1 and 2
      SchemaBuilder builder1 = new SchemaBuilder(16);
      builder1.tag = 1;
      Schema schema1 = builder1.build();
      HashMap map1 = new HashMap<>();
      SchemaBuilder builder2 = SchemaStages.link(schema1, map1, schema1, map1, 16);
      builder2.tag = 2;
      Schema schema2 = builder2.build();
      HashMap map2 = new HashMap<>();
      // Only the tag 2 schema is registered directly; tag 1 is passed on only through the link
      // call.
      SchemaRegistry.register(schema2, map2, schema2, map2);
   }

   @Override
   public final void encode(Object value, Object context) {
      TwoStageMessage message = (TwoStageMessage) value;
      ValueWriter writer = (ValueWriter) context;
      throw null;
   }
}
