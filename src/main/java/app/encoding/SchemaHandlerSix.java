/*
 * Encoder2 for ProtoEntrySix, shared through INSTANCE. The static block walks field numbers 1 to
 * 6. Each step builds a tag, makes a fresh HashMap and passes both to EncoderBuilders.newBuilder
 * for the next builder; the field 6 tag then goes to SchemaChainer.chain.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import app.encode.Encoder2;
import app.encode.ValueWriter;
import java.util.HashMap;

public final class SchemaHandlerSix implements Encoder2 {
    /**
     * Created before the static block, because static initializers run top to bottom; the implicit
     * constructor does no work.
     */
    public static final SchemaHandlerSix INSTANCE = new SchemaHandlerSix();

    static {
        SchemaBuilder schemaBuilder = new SchemaBuilder(15);
        schemaBuilder.fieldNumber = 1;
        ProtobufTag protobufTag = schemaBuilder.build();
        HashMap hashMap = new HashMap();
        // Takes the field 1 tag and its map as input, so this step must follow the build above and
        // the field order must be kept.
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
        // An exception anywhere in this block fails class initialization with
        // ExceptionInInitializerError, and INSTANCE is then unreachable.
        SchemaChainer.chain(protobufTag6, hashMap6, protobufTag6, hashMap6);
    }

    @Override // app.encode.Encoder2
    public final void encode(Object obj, Object obj2) {
        ProtoEntrySix protoEntrySix = (ProtoEntrySix) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        throw null;
    }
}
