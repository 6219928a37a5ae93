/*
 * Encodes ThreeStageMessage values through Encoder2 using a shared INSTANCE. On class
 * initialization it chains three field descriptors, tags 1 to 3. Each schema and its empty map are
 * passed to SchemaStages.link to get the next builder, and only the third schema is registered.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class ThreeStageSchemaHandler implements Encoder2 {
   public static final ThreeStageSchemaHandler INSTANCE = new ThreeStageSchemaHandler();

   static {
      // Field descriptors for tags 1 to 3
      SchemaBuilder builder1 = new SchemaBuilder(16);
      builder1.tag = 1;
      Schema schema1 = builder1.build();
      HashMap map1 = new HashMap<>();
      // This must come after stage 1 is built, because link consumes that schema and map to
      // produce the tag 2 builder.
      SchemaBuilder builder2 = SchemaStages.link(schema1, map1, schema1, map1, 16);
      builder2.tag = 2;
      Schema schema2 = builder2.build();
      HashMap map2 = new HashMap<>();
      SchemaBuilder builder3 = SchemaStages.link(schema2, map2, schema2, map2, 16);
      builder3.tag = 3;
      Schema schema3 = builder3.build();
      HashMap map3 = new HashMap<>();
      SchemaRegistry.register(schema3, map3, schema3, map3);
   }

   @Override
   public final void encode(Object value, Object context) {
      ThreeStageMessage message = (ThreeStageMessage) value;
      ValueWriter writer = (ValueWriter) context;
      throw null;
   }
}
