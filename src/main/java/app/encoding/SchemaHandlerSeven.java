/*
 * Encoder2 for ProtoEntryFive, shared through INSTANCE. Its static block builds a tag for field 1
 * and derives the field 2 builder from it with EncoderBuilders.newBuilder. It then passes the
 * field 2 tag to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerSeven implements Encoder2 {
    public static final SchemaHandlerSeven INSTANCE = new SchemaHandlerSeven();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        SchemaBuilder schemaBuilder2 = EncoderBuilders.newBuilder(protobufTag, hashMap, protobufTag, hashMap, 15);
        schemaBuilder2.fieldNumber = 2;
        ProtobufTag protobufTag2 = schemaBuilder2.build();
        HashMap hashMap2 = new HashMap();
        // Only the field 2 tag reaches chain, which stores it in hashMap2 under ProtobufTag.class.
        SchemaChainer.chain(protobufTag2, hashMap2, protobufTag2, hashMap2);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryFive protoEntryFive = (ProtoEntryFive) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
