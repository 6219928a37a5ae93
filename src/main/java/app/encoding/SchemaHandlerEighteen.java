/*
 * Encoder2 for ProtoEntryFourteen, shared through INSTANCE. Its static block builds tags for field
 * numbers 3, 4 and 5. Each later builder is derived from the previous tag and map by
 * EncoderBuilders.newBuilder, and the field 5 tag goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerEighteen implements Encoder2 {
    public static final SchemaHandlerEighteen INSTANCE = new SchemaHandlerEighteen();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        // Numbering starts at 3 here, not 1; fields 1 and 2 get no tag in this chain.
        schemaBuilder.fieldNumber = 3;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        SchemaBuilder schemaBuilder2 = EncoderBuilders.newBuilder(protobufTag, hashMap, protobufTag, hashMap, 15);
        schemaBuilder2.fieldNumber = 4;
        ProtobufTag protobufTag2 = schemaBuilder2.build();
        HashMap hashMap2 = new HashMap();
        SchemaBuilder schemaBuilder3 = EncoderBuilders.newBuilder(protobufTag2, hashMap2, protobufTag2, hashMap2, 15);
        schemaBuilder3.fieldNumber = 5;
        ProtobufTag protobufTag3 = schemaBuilder3.build();
        HashMap hashMap3 = new HashMap();
        // hashMap3 then holds ProtobufTag.class mapped to protobufTag3, the field 5 tag.
        SchemaChainer.chain(protobufTag3, hashMap3, protobufTag3, hashMap3);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryFourteen protoEntryFourteen = (ProtoEntryFourteen) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
