/*
 * schema.SchemaBuilder under the name the *ProtoEncoder encoders import.
 */
package app.common;

public class SchemaBuilder extends schema.SchemaBuilder {
    public SchemaBuilder(int variant) {
        super(variant);
    }
}
