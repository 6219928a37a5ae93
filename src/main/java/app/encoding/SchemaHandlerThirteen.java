/*
 * Encoder2 for ProtoEntryEightB, shared through INSTANCE. On class load it builds tags for field
 * numbers 1, 2 and 3. Each later builder comes from EncoderBuilders.newBuilder with the prior tag
 * and map, and the field 3 tag goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerThirteen implements Encoder2 {
    public static final SchemaHandlerThirteen INSTANCE = new SchemaHandlerThirteen();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Consumes the field 1 tag and its map, so it must come after that build.
        SchemaBuilder schemaBuilder2 = EncoderBuilders.newBuilder(protobufTag, hashMap, protobufTag, hashMap, 15);
        schemaBuilder2.fieldNumber = 2;
        ProtobufTag protobufTag2 = schemaBuilder2.build();
        HashMap hashMap2 = new HashMap();
        SchemaBuilder schemaBuilder3 = EncoderBuilders.newBuilder(protobufTag2, hashMap2, protobufTag2, hashMap2, 15);
        schemaBuilder3.fieldNumber = 3;
        ProtobufTag protobufTag3 = schemaBuilder3.build();
        HashMap hashMap3 = new HashMap();
        // Afterwards hashMap3 holds only ProtobufTag.class mapped to protobufTag3.
        SchemaChainer.chain(protobufTag3, hashMap3, protobufTag3, hashMap3);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryEightB protoEntryEightB = (ProtoEntryEightB) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
