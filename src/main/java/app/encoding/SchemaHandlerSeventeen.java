/*
 * Encoder2 for ProtoEntryThirteen, shared through INSTANCE. Loading the class builds tags for
 * field numbers 1 through 6. Each later SchemaBuilder comes from EncoderBuilders.newBuilder with
 * the previous tag and a fresh empty map, and the field 6 tag goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerSeventeen implements Encoder2 {
    /**
     * Assigned before the static block, as static initializers run top to bottom.
     */
    public static final SchemaHandlerSeventeen INSTANCE = new SchemaHandlerSeventeen();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Uses the field 1 tag and map as input, tying this step to the build just above.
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
        SchemaBuilder schemaBuilder5 = EncoderBuilders.newBuilder(protobufTag4, hashMap4, protobufTag4, hashMap4, 15);
        schemaBuilder5.fieldNumber = 5;
        ProtobufTag protobufTag5 = schemaBuilder5.build();
        HashMap hashMap5 = new HashMap();
        SchemaBuilder schemaBuilder6 = EncoderBuilders.newBuilder(protobufTag5, hashMap5, protobufTag5, hashMap5, 15);
        schemaBuilder6.fieldNumber = 6;
        ProtobufTag protobufTag6 = schemaBuilder6.build();
        HashMap hashMap6 = new HashMap();
        // After the call hashMap6 maps ProtobufTag.class to protobufTag6; an exception anywhere in
        // this block fails class initialization.
        SchemaChainer.chain(protobufTag6, hashMap6, protobufTag6, hashMap6);
    }

    /**
     * Other message or writer types fail with ClassCastException.
     */
    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryThirteen protoEntryThirteen = (ProtoEntryThirteen) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
