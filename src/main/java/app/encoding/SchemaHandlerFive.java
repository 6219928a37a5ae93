/*
 * Encoder2 for ProtoEntryZero, shared through INSTANCE. On class load it builds tags for field
 * numbers 1 to 4. Each builder after the first comes from EncoderBuilders.newBuilder with the
 * previous tag and map, and the field 4 tag goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerFive implements Encoder2 {
    /**
     * Assigned before the static block runs, since static initializers execute in textual order.
     */
    public static final SchemaHandlerFive INSTANCE = new SchemaHandlerFive();

    static {
        // The same 15 goes to every builder in the chain.
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        SchemaBuilder schemaBuilder2 = EncoderBuilders.newBuilder(protobufTag, hashMap, protobufTag, hashMap, 15);
        schemaBuilder2.fieldNumber = 2;
        ProtobufTag protobufTag2 = schemaBuilder2.build();
        HashMap hashMap2 = new HashMap();
        SchemaBuilder schemaBuilder3 = EncoderBuilders.newBuilder(protobufTag2, hashMap2, protobufTag2, hashMap2, 15);
        schemaBuilder3.fieldNumber = 3;
        ProtobufTag protobufTag3 = schemaBuilder3.build();
        HashMap hashMap3 = new HashMap();
        SchemaBuilder schemaBuilder4 = EncoderBuilders.newBuilder(protobufTag3, hashMap3, protobufTag3, hashMap3, 15);
        schemaBuilder4.fieldNumber = 4;
        ProtobufTag protobufTag4 = schemaBuilder4.build();
        HashMap hashMap4 = new HashMap();
        // Leaves hashMap4 with one entry, ProtobufTag.class mapped to protobufTag4.
        SchemaChainer.chain(protobufTag4, hashMap4, protobufTag4, hashMap4);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryZero protoEntryZero = (ProtoEntryZero) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
