/*
 * Encoder2 for ProtoEntryFive2, shared through INSTANCE. Loading the class builds tags for field
 * numbers 1 to 4. Each later builder is created from the previous tag and map through
 * EncoderBuilders.newBuilder, and the field 4 tag goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerTen implements Encoder2 {
    public static final SchemaHandlerTen INSTANCE = new SchemaHandlerTen();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Depends on protobufTag and hashMap from the lines above, which fixes the order of the
        // steps.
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
        SchemaChainer.chain(protobufTag4, hashMap4, protobufTag4, hashMap4);
    }

    /**
     * Casts the message, then the writer; either of the wrong type throws ClassCastException.
     */
    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryFive2 protoEntryFive2 = (ProtoEntryFive2) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
