/*
 * Encodes ThreeStageRecord values through Encoder2 using a shared INSTANCE. At class
 * initialization it builds descriptors for tags 1, 2 and 3 in order. Every stage's schema and
 * empty map feed SchemaStages.link for the next builder, and SchemaRegistry receives only the
 * final pair.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class ThreeStageRecordHandler implements Encoder2 {
   public static final ThreeStageRecordHandler INSTANCE = new ThreeStageRecordHandler();

   static {
      // Field descriptors for tags 1 to 3
      SchemaBuilder builder1 = new SchemaBuilder(16);
      builder1.tag = 1;
      Schema schema1 = builder1.build();
      HashMap map1 = new HashMap<>();
      // Depends on schema1 and map1 being built first; the returned builder carries the chain on
      // to tag 2.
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
      ThreeStageRecord record = (ThreeStageRecord) value;
      ValueWriter writer = (ValueWriter) context;
      throw null;
   }
}
