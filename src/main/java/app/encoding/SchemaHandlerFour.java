/*
 * Encoder2 for ProtoEntryCeight, shared through INSTANCE; on class load it builds a single tag for
 * field number 1 and hands it to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerFour implements Encoder2 {
    public static final SchemaHandlerFour INSTANCE = new SchemaHandlerFour();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        SchemaChainer.chain(protobufTag, hashMap, protobufTag, hashMap);
    }

    /**
     * Casts the message before the writer, so a message of another type fails with
     * ClassCastException first.
     */
    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryCeight protoEntryCeight = (ProtoEntryCeight) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
