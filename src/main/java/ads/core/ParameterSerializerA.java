/*
 * Holds one shared encoder whose static initializer builds field tags 1 to 5 with SchemaBuilder.
 * Each built tag goes, with a new HashMap, to TagRegistrar.registerAndNext, which returns the
 * builder for the next tag. The fifth tag goes to FinalTagRegistrar.register, which ends the
 * chain. INSTANCE is created before these registrations run, since static initializers execute in
 * textual order.
 */
package ads.core;

import schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class ParameterSerializerA implements Encoder2 {
    public static final ParameterSerializerA INSTANCE = new ParameterSerializerA();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(16);
        schemaBuilder.tag = 1;
        FieldTag schema = schemaBuilder.build();
        HashMap arrayMap = new HashMap();
        // The returned builder carries the chain on, and its tag is set before build() so each
        // field gets the next number.
        SchemaBuilder builder = TagRegistrar.registerAndNext(schema, arrayMap, schema, arrayMap, 16);
        builder.tag = 2;
        FieldTag schema2 = builder.build();
        HashMap arrayMap2 = new HashMap();
        SchemaBuilder builder2 = TagRegistrar.registerAndNext(schema2, arrayMap2, schema2, arrayMap2, 16);
        builder2.tag = 3;
        FieldTag schema3 = builder2.build();
        HashMap arrayMap3 = new HashMap();
        SchemaBuilder builder3 = TagRegistrar.registerAndNext(schema3, arrayMap3, schema3, arrayMap3, 16);
        builder3.tag = 4;
        FieldTag schema4 = builder3.build();
        HashMap arrayMap4 = new HashMap();
        SchemaBuilder builder4 = TagRegistrar.registerAndNext(schema4, arrayMap4, schema4, arrayMap4, 16);
        builder4.tag = 5;
        FieldTag schema5 = builder4.build();
        HashMap arrayMap5 = new HashMap();
        FinalTagRegistrar.register(schema5, arrayMap5, schema5, arrayMap5);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Arguments of any other type throw ClassCastException here.
        ParameterRecord parameters = (ParameterRecord) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;

        throw null;
    }
}
