/*
 * Encoder2 for ProtoEntryFour, shared through INSTANCE; loading the class builds one tag for field
 * number 1 and passes it to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerEight implements Encoder2 {
    public static final SchemaHandlerEight INSTANCE = new SchemaHandlerEight();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        SchemaChainer.chain(protobufTag, hashMap, protobufTag, hashMap);
    }

    /**
     * A message that is not a ProtoEntryFour, or a writer that is not a ValueWriter, fails with
     * ClassCastException.
     */
    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryFour protoEntryFour = (ProtoEntryFour) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
