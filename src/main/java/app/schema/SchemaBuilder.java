/*
 * schema.SchemaBuilder under the name the SchemaHandler and MessageType encoders import; the
 * SchemaHandler encoders set the field number as fieldNumber.
 */
package app.schema;

public class SchemaBuilder extends schema.SchemaBuilder {
    public int fieldNumber;

    public SchemaBuilder(int variant) {
        super(variant);
    }

    @Override
    public int fieldTag() {
        return fieldNumber != 0 ? fieldNumber : super.fieldTag();
    }
}
