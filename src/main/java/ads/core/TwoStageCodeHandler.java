/*
 * Encodes TwoStageCode values through Encoder2 using a shared INSTANCE. When the class loads, it
 * builds a tag 1 descriptor, passes it to SchemaStages.link to get the tag 2 builder, and
 * registers the resulting second schema.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class TwoStageCodeHandler implements Encoder2 {
   public static final TwoStageCodeHandler INSTANCE = new TwoStageCodeHandler();

   static {
      // Field descriptors for tags 1 and 2
      SchemaBuilder builder1 = new SchemaBuilder(16);
      builder1.tag = 1;
      Schema schema1 = builder1.build();
      HashMap map1 = new HashMap<>();
      // Must follow the build of stage 1, because link consumes that schema and its map.
      SchemaBuilder builder2 = SchemaStages.link(schema1, map1, schema1, map1, 16);
      builder2.tag = 2;
      Schema schema2 = builder2.build();
      HashMap map2 = new HashMap<>();
      SchemaRegistry.register(schema2, map2, schema2, map2);
   }

   @Override
   public final void encode(Object value, Object context) {
      TwoStageCode code = (TwoStageCode) value;
      ValueWriter writer = (ValueWriter) context;
      throw null;
   }
}
