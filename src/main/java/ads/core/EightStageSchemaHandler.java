/*
 * Encodes EightStageMessage values through Encoder2 using one shared INSTANCE. Class
 * initialization chains eight field descriptors tagged 1 to 8. Each built schema and a fresh empty
 * map go to SchemaStages.link, which returns the builder for the next tag. Only the last schema
 * and map are passed to SchemaRegistry.register.
 */
package ads.core;

import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;
import schema.SchemaBuilder;

public final class EightStageSchemaHandler implements Encoder2 {
   public static final EightStageSchemaHandler INSTANCE = new EightStageSchemaHandler();

   static {
      // Field descriptors for tags 1 to 8, each stage starting the builder of the next one
      SchemaBuilder builder1 = new SchemaBuilder(16);
      builder1.tag = 1;
      Schema schema1 = builder1.build();
      HashMap map1 = new HashMap<>();
      // Each link call takes the schema and map of the stage just built, so the stages must run in
      // tag order. The builder it returns is the one whose tag is set next.
      SchemaBuilder builder2 = SchemaStages.link(schema1, map1, schema1, map1, 16);
      builder2.tag = 2;
      Schema schema2 = builder2.build();
      HashMap map2 = new HashMap<>();
      SchemaBuilder builder3 = SchemaStages.link(schema2, map2, schema2, map2, 16);
      builder3.tag = 3;
      Schema schema3 = builder3.build();
      HashMap map3 = new HashMap<>();
      SchemaBuilder builder4 = SchemaStages.link(schema3, map3, schema3, map3, 16);
      builder4.tag = 4;
      Schema schema4 = builder4.build();
      HashMap map4 = new HashMap<>();
      SchemaBuilder builder5 = SchemaStages.link(schema4, map4, schema4, map4, 16);
      builder5.tag = 5;
      Schema schema5 = builder5.build();
      HashMap map5 = new HashMap<>();
      SchemaBuilder builder6 = SchemaStages.link(schema5, map5, schema5, map5, 16);
      builder6.tag = 6;
      Schema schema6 = builder6.build();
      HashMap map6 = new HashMap<>();
      SchemaBuilder builder7 = SchemaStages.link(schema6, map6, schema6, map6, 16);
      builder7.tag = 7;
      Schema schema7 = builder7.build();
      HashMap map7 = new HashMap<>();
      SchemaBuilder builder8 = SchemaStages.link(schema7, map7, schema7, map7, 16);
      builder8.tag = 8;
      Schema schema8 = builder8.build();
      HashMap map8 = new HashMap<>();
      // Stage eight is the only one handed to the registry here; stages one to seven are passed on
      // only through the link calls above.
      SchemaRegistry.register(schema8, map8, schema8, map8);
   }

   @Override
   public final void encode(Object value, Object context) {
      EightStageMessage message = (EightStageMessage) value;
      ValueWriter writer = (ValueWriter) context;
      throw null;
   }
}
