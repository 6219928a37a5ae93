/*
 * Encoder2 for ProtoEntryNineB, shared through INSTANCE; class loading builds one tag for field
 * number 1 and passes it to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerFifteen implements Encoder2 {
    public static final SchemaHandlerFifteen INSTANCE = new SchemaHandlerFifteen();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // A failure inside chain or build surfaces as ExceptionInInitializerError on first use of
        // the class.
        SchemaChainer.chain(protobufTag, hashMap, protobufTag, hashMap);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryNineB protoEntryNineB = (ProtoEntryNineB) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
