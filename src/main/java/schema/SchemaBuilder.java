/*
 * Builds the @Protobuf annotation of one field (firebase-encoders-proto's AtProtobuf): the encoders
 * set the field number, under the name tag or number, then call build.
 */
package schema;

import app.encoding.IntegerEncoding;
import app.encoding.ProtobufTag;

public class SchemaBuilder {
    public final int variant;
    public int tag;
    public int number;

    public SchemaBuilder(int variant) {
        this.variant = variant;
    }

    public int fieldTag() {
        return tag != 0 ? tag : number;
    }

    public final ProtobufTag build() {
        return new ProtobufTag(fieldTag(), IntegerEncoding.DEFAULT);
    }
}
