/*
 * Encoder2 for ProtoEntrySeven, shared through INSTANCE; its static block builds one tag for field
 * number 1 and passes it to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerThree implements Encoder2 {
    public static final SchemaHandlerThree INSTANCE = new SchemaHandlerThree();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Afterwards hashMap holds one entry, ProtobufTag.class mapped to protobufTag; a null tag
        // here would fail class initialization.
        SchemaChainer.chain(protobufTag, hashMap, protobufTag, hashMap);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntrySeven protoEntrySeven = (ProtoEntrySeven) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
