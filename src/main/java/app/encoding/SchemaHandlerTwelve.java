/*
 * Encoder2 for ProtoEntryThree, shared through INSTANCE. The static block builds a field 1 tag and
 * derives the field 2 builder from it. It then passes the field 2 tag to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerTwelve implements Encoder2 {
    /**
     * Created before the static block runs, as static initializers follow textual order.
     */
    public static final SchemaHandlerTwelve INSTANCE = new SchemaHandlerTwelve();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        SchemaBuilder schemaBuilder2 = EncoderBuilders.newBuilder(protobufTag, hashMap, protobufTag, hashMap, 15);
        schemaBuilder2.fieldNumber = 2;
        ProtobufTag protobufTag2 = schemaBuilder2.build();
        HashMap hashMap2 = new HashMap();
        SchemaChainer.chain(protobufTag2, hashMap2, protobufTag2, hashMap2);
    }

    /**
     * Throws ClassCastException if handed any other message or writer type.
     */
    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntryThree protoEntryThree = (ProtoEntryThree) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
