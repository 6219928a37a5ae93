/*
 * Holds one shared encoder whose static initializer builds field tags 1 to 3 with SchemaBuilder.
 * Tags 1 and 2 are each registered with a fresh HashMap through TagRegistrar.registerAndNext,
 * which returns the builder for the following tag. Tag 3 is handed to FinalTagRegistrar.register
 * to close the chain. INSTANCE is assigned first, as static initializers run in textual order.
 */
package ads.core;

import schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ParameterSerializerE implements Encoder2 {
    public static final ParameterSerializerE INSTANCE = new ParameterSerializerE();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(16);
        schemaBuilder.tag = 1;
        FieldTag schema = schemaBuilder.build();
        HashMap arrayMap = new HashMap();
        SchemaBuilder builder = TagRegistrar.registerAndNext(schema, arrayMap, schema, arrayMap, 16);
        builder.tag = 2;
        FieldTag schema2 = builder.build();
        HashMap arrayMap2 = new HashMap();
        SchemaBuilder builder2 = TagRegistrar.registerAndNext(schema2, arrayMap2, schema2, arrayMap2, 16);
        builder2.tag = 3;
        FieldTag schema3 = builder2.build();
        HashMap arrayMap3 = new HashMap();
        FinalTagRegistrar.register(schema3, arrayMap3, schema3, arrayMap3);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casts to ParameterBlock and ValueWriter; arguments of any other type throw
        // ClassCastException.
        ParameterBlock parameters = (ParameterBlock) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;

        throw null;
    }
}
