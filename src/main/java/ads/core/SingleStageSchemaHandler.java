/*
 * Encodes SingleStageMessage values through Encoder2 using one shared INSTANCE. When the class is
 * first initialized, the static block builds a single field descriptor with tag 1 and registers it
 * with SchemaRegistry.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class SingleStageSchemaHandler implements Encoder2 {
   public static final SingleStageSchemaHandler INSTANCE = new SingleStageSchemaHandler();

   static {
      SchemaBuilder builder1 = new SchemaBuilder(16);
      builder1.tag = 1;
      Schema schema1 = builder1.build();
      HashMap map1 = new HashMap<>();
      SchemaRegistry.register(schema1, map1, schema1, map1);
   }

   @Override
   public final void encode(Object value, Object context) {
      SingleStageMessage message = (SingleStageMessage) value;
      ValueWriter writer = (ValueWriter) context;
      throw null;
   }
}
