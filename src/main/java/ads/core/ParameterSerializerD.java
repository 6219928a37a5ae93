/*
 * Holds one shared encoder whose static initializer builds field tags 1, 2 and 3 in order. Each of
 * the first two is registered with a new HashMap through TagRegistrar.registerAndNext, which
 * returns the builder for the next tag. The third goes to FinalTagRegistrar.register, which ends
 * the chain. Static initializers run in textual order, so INSTANCE is created first.
 */
package ads.core;

import schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ParameterSerializerD implements Encoder2 {
    public static final ParameterSerializerD INSTANCE = new ParameterSerializerD();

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
        // Casts to ParameterGroup and ValueWriter; arguments of any other type throw
        // ClassCastException.
        ParameterGroup parameters = (ParameterGroup) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;

        throw null;
    }
}
