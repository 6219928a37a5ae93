/*
 * Encoder2 for ProtoEntryTwelve, shared through INSTANCE. The static block runs seven steps for
 * field numbers 1 to 7. Each step builds a ProtobufTag, creates an empty HashMap and passes both
 * to EncoderBuilders.newBuilder for the next field; the field 7 tag ends in SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerSixteen implements Encoder2 {
    /**
     * Static initializers execute in source order, so this exists before any tag is built; its
     * implicit constructor does no work.
     */
    public static final SchemaHandlerSixteen INSTANCE = new SchemaHandlerSixteen();

    static {
        // The same 15 is passed to all seven builders.
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Reads protobufTag and hashMap from the lines above, so the steps must stay in this
        // order.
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
        // Leaves hashMap7 holding ProtobufTag.class mapped to protobufTag7.
        SchemaChainer.chain(protobufTag7, hashMap7, protobufTag7, hashMap7);
    }

    /**
     * Casts the message first and the writer second, each throwing ClassCastException on another
     * type.
     */
    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryTwelve protoEntryTwelve = (ProtoEntryTwelve) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
