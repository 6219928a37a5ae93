/*
 * Encoder2 for ProtoEntryEight, shared through INSTANCE. The static block builds tags for field
 * numbers 1, 2 and 3 in order. Each later builder is made from the previous tag and its map, and
 * the last tag goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerTwo implements Encoder2 {
    /**
     * Static initializers run in textual order, so this is assigned before any tag below is built.
     */
    public static final SchemaHandlerTwo INSTANCE = new SchemaHandlerTwo();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Takes the field 1 tag and its map as input, so this step must follow the build above.
        SchemaBuilder schemaBuilder2 = EncoderBuilders.newBuilder(protobufTag, hashMap, protobufTag, hashMap, 15);
        schemaBuilder2.fieldNumber = 2;
        ProtobufTag protobufTag2 = schemaBuilder2.build();
        HashMap hashMap2 = new HashMap();
        SchemaBuilder schemaBuilder3 = EncoderBuilders.newBuilder(protobufTag2, hashMap2, protobufTag2, hashMap2, 15);
        schemaBuilder3.fieldNumber = 3;
        ProtobufTag protobufTag3 = schemaBuilder3.build();
        HashMap hashMap3 = new HashMap();
        SchemaChainer.chain(protobufTag3, hashMap3, protobufTag3, hashMap3);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryEight protoEntryEight = (ProtoEntryEight) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
