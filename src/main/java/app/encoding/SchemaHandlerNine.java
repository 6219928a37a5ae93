/*
 * Encoder2 for ProtoEntryTen, shared through INSTANCE. The static block chains seven steps for
 * field numbers 1 to 7. Each step builds a ProtobufTag, pairs it with a fresh HashMap and feeds
 * both to EncoderBuilders.newBuilder for the next field; the field 7 tag then goes to
 * SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerNine implements Encoder2 {
    /**
     * Assigned before the static block, since static initializers run in textual order; the
     * implicit constructor does nothing.
     */
    public static final SchemaHandlerNine INSTANCE = new SchemaHandlerNine();

    static {
        // Every builder here is given 15; only fieldNumber varies.
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Takes the field 1 tag and map as input, so this step has to follow the build above it.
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
        SchemaBuilder schemaBuilder7 = EncoderBuilders.newBuilder(protobufTag6, hashMap6, protobufTag6, hashMap6, 15);
        schemaBuilder7.fieldNumber = 7;
        ProtobufTag protobufTag7 = schemaBuilder7.build();
        HashMap hashMap7 = new HashMap();
        // After this call hashMap7 holds ProtobufTag.class mapped to protobufTag7; a failure here
        // surfaces as ExceptionInInitializerError.
        SchemaChainer.chain(protobufTag7, hashMap7, protobufTag7, hashMap7);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryTen protoEntryTen = (ProtoEntryTen) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
