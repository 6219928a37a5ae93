/*
 * Links one built field schema to the next builder in the message encoders' static setup chains.
 */
package app.encoding;

import app.schema.SchemaBuilder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

public final class EncoderBuilders {

    public static SchemaBuilder newBuilder(
            Schema updatedSchema,
            HashMap newTagMappings,
            Schema updatedSchema2,
            HashMap newFieldSchemas,
            int schemaTypeId
    ) {
        // A null schema throws NullPointerException here, before any map is changed.
        Objects.requireNonNull(updatedSchema);
        // Callers pass the same map for both map arguments, so after the call it holds
        // Schema.class mapped to the schema.
        newTagMappings.put(Schema.class, updatedSchema2);
        Collections.unmodifiableMap(new HashMap<>(newFieldSchemas));
        // The new builder carries only schemaTypeId. The caller sets its tag afterwards.
        return new SchemaBuilder(schemaTypeId);
    }
}
