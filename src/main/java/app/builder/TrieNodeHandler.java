/*
 * schema.SchemaBuilder under the name the ChainBuilder encoders use; they set the field number as
 * index.
 */
package app.builder;

import schema.SchemaBuilder;

public class TrieNodeHandler extends SchemaBuilder {
    public int index;

    public TrieNodeHandler(int variant) {
        super(variant);
    }

    @Override
    public int fieldTag() {
        return index;
    }
}
