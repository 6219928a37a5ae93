/*
 * Encoder2 for ProtoEntryEleven, shared through INSTANCE. The static block builds tags for field
 * numbers 1 to 3 in sequence. Each later builder is made from the prior tag and map by
 * EncoderBuilders.newBuilder, and the field 3 tag goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerFourteen implements Encoder2 {
    /**
     * Set before the static block, since static initializers run in textual order.
     */
    public static final SchemaHandlerFourteen INSTANCE = new SchemaHandlerFourteen();

    static {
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
        // hashMap3 ends up holding ProtobufTag.class mapped to protobufTag3.
        SchemaChainer.chain(protobufTag3, hashMap3, protobufTag3, hashMap3);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryEleven protoEntryEleven = (ProtoEntryEleven) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
