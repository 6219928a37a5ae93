/*
 * Holds one shared encoder. Its static initializer builds field tag 1, registers it through
 * TagRegistrar.registerAndNext to get the builder for tag 2, and ends the chain by passing tag 2
 * to FinalTagRegistrar.register.
 */
package ads.core;

import schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ParameterSerializerB implements Encoder2 {
    public static final ParameterSerializerB INSTANCE = new ParameterSerializerB();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(16);
        schemaBuilder.tag = 1;
        FieldTag schema = schemaBuilder.build();
        HashMap arrayMap = new HashMap();
        SchemaBuilder builder = TagRegistrar.registerAndNext(schema, arrayMap, schema, arrayMap, 16);
        builder.tag = 2;
        FieldTag schema2 = builder.build();
        HashMap arrayMap2 = new HashMap();
        FinalTagRegistrar.register(schema2, arrayMap2, schema2, arrayMap2);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Casts to ParameterPair and ValueWriter; arguments of any other type throw
        // ClassCastException.
        ParameterPair parameters = (ParameterPair) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;

        throw null;
    }
}
